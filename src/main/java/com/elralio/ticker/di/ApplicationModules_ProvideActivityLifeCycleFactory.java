/*
 * Supplies the TachyonLifeCallbacks object from ApplicationModules through a shared factory that
 * takes no arguments. Its get() forwards to the static provider method.
 */
package com.elralio.ticker.di;

import com.elralio.ticker.base.app.TachyonLifeCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModules_ProvideActivityLifeCycleFactory implements Factory<TachyonLifeCallbacks> {
  @Override
  public TachyonLifeCallbacks get() {
    return provideActivityLifeCycle();
  }

  public static ApplicationModules_ProvideActivityLifeCycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TachyonLifeCallbacks provideActivityLifeCycle() {
    // A null return from the module is rejected here with a NullPointerException, so it never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideActivityLifeCycle());
  }

  private static final class InstanceHolder {
    private static final ApplicationModules_ProvideActivityLifeCycleFactory INSTANCE = new ApplicationModules_ProvideActivityLifeCycleFactory();
  }
}
