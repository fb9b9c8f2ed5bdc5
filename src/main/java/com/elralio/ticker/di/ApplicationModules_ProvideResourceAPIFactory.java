/*
 * Supplies the TkFilterService through ApplicationModules.provideResourceAPI using one shared
 * factory with no dependencies. The camera manager factories in this package take a
 * TkFilterService provider as an input.
 */
package com.elralio.ticker.di;

import com.elralio.tknetwork.service.TkFilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModules_ProvideResourceAPIFactory implements Factory<TkFilterService> {
  @Override
  public TkFilterService get() {
    return provideResourceAPI();
  }

  public static ApplicationModules_ProvideResourceAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws a NullPointerException.
   */
  public static TkFilterService provideResourceAPI() {
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideResourceAPI());
  }

  private static final class InstanceHolder {
    private static final ApplicationModules_ProvideResourceAPIFactory INSTANCE = new ApplicationModules_ProvideResourceAPIFactory();
  }
}
