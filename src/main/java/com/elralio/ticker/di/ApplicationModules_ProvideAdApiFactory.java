/*
 * Supplies an AdvertiseService from ApplicationModules.provideAdApi through one shared factory
 * that takes no dependencies.
 */
package com.elralio.ticker.di;

import com.elralio.tknetwork.service.AdvertiseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModules_ProvideAdApiFactory implements Factory<AdvertiseService> {
  @Override
  public AdvertiseService get() {
    return provideAdApi();
  }

  public static ApplicationModules_ProvideAdApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on every request, since this factory caches nothing. A null result throws a
   * NullPointerException.
   */
  public static AdvertiseService provideAdApi() {
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideAdApi());
  }

  private static final class InstanceHolder {
    private static final ApplicationModules_ProvideAdApiFactory INSTANCE = new ApplicationModules_ProvideAdApiFactory();
  }
}
