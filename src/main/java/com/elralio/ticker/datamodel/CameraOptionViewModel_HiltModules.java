/*
 * Registers CameraOptionViewModel with Dagger twice. BindsModule binds it into a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.elralio.ticker.datamodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CameraOptionViewModel_HiltModules {
  private CameraOptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elralio.ticker.datamodel.CameraOptionViewModel")
    public abstract ViewModel binds(CameraOptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds above, character for character, or the set entry and the
      // map key will not correspond.
      return "com.elralio.ticker.datamodel.CameraOptionViewModel";
    }
  }
}
