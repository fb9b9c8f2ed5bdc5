/*
 * Supplies the TkUserService from ApplicationModules.provideUserAPi through a shared factory with
 * no inputs. The user manager factory in this package takes this service type as a dependency.
 */
package com.elralio.ticker.di;

import com.elralio.tknetwork.service.TkUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModules_ProvideUserAPiFactory implements Factory<TkUserService> {
  @Override
  public TkUserService get() {
    return provideUserAPi();
  }

  public static ApplicationModules_ProvideUserAPiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TkUserService provideUserAPi() {
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideUserAPi());
  }

  /**
   * Created once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ApplicationModules_ProvideUserAPiFactory INSTANCE = new ApplicationModules_ProvideUserAPiFactory();
  }
}
