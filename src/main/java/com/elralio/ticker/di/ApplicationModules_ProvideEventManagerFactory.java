/*
 * Supplies the EventManager from ApplicationModules through a single shared factory. Both get()
 * and the static method end in the same module call.
 */
package com.elralio.ticker.di;

import com.elralio.ticker.manager.EventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModules_ProvideEventManagerFactory implements Factory<EventManager> {
  @Override
  public EventManager get() {
    return provideEventManager();
  }

  public static ApplicationModules_ProvideEventManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventManager provideEventManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideEventManager());
  }

  /**
   * The holder creates the factory once, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ApplicationModules_ProvideEventManagerFactory INSTANCE = new ApplicationModules_ProvideEventManagerFactory();
  }
}
