/*
 * Supplies the CameraOptionViewModel key string through Dagger's Factory interface. get() and the
 * static provide() both delegate to KeyModule.provide(), and checkNotNullFromProvides rejects a
 * null result. create() hands out one shared instance.
 */
package com.elralio.ticker.datamodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraOptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when InstanceHolder is first loaded, on the first create(), and JVM
   * class initialization makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final CameraOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
