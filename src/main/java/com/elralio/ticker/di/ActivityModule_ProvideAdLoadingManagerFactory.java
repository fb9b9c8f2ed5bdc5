/*
 * Supplies an AdvertiseManager to Dagger. It pulls an AdvertiseService and an EventManager from
 * their providers and hands both to the ActivityModule provides method. The factory keeps no
 * instance of its own, so each get() call resolves both dependencies again and asks the module for
 * a new result.
 */
package com.elralio.ticker.di;

import com.elralio.ticker.manager.AdvertiseManager;
import com.elralio.ticker.manager.EventManager;
import com.elralio.tknetwork.service.AdvertiseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAdLoadingManagerFactory implements Factory<AdvertiseManager> {
  private final Provider<AdvertiseService> advertiseServiceProvider;

  private final Provider<EventManager> eventManagerProvider;

  public ActivityModule_ProvideAdLoadingManagerFactory(
      Provider<AdvertiseService> advertiseServiceProvider,
      Provider<EventManager> eventManagerProvider) {
    this.advertiseServiceProvider = advertiseServiceProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public AdvertiseManager get() {
    // Dependencies are fetched in argument order, the service first and then the event manager,
    // every time get() runs.
    return provideAdLoadingManager(advertiseServiceProvider.get(), eventManagerProvider.get());
  }

  public static ActivityModule_ProvideAdLoadingManagerFactory create(
      Provider<AdvertiseService> advertiseServiceProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ActivityModule_ProvideAdLoadingManagerFactory(advertiseServiceProvider, eventManagerProvider);
  }

  public static AdvertiseManager provideAdLoadingManager(AdvertiseService advertiseService,
      EventManager eventManager) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAdLoadingManager(advertiseService, eventManager));
  }
}
