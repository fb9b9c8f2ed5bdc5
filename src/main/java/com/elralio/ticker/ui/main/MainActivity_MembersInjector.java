/*
 * Fills two fields of a MainActivity, eventManager and advertiseManager, from two Dagger Providers
 * held by this injector. The create factory and the constructor take both providers in the same
 * order and only store them. injectMembers obtains one value from each provider and passes it to
 * the matching static setter. Each setter can also be called on its own when only one manager
 * needs to be set.
 */
package com.elralio.ticker.ui.main;

import com.elralio.ticker.manager.AdvertiseManager;
import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AdvertiseManager> advertiseManagerProvider;

  public MainActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<AdvertiseManager> advertiseManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.advertiseManagerProvider = advertiseManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<EventManager> eventManagerProvider,
      Provider<AdvertiseManager> advertiseManagerProvider) {
    return new MainActivity_MembersInjector(eventManagerProvider, advertiseManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The event manager is set before the advertise manager. If the event provider's get throws,
    // advertiseManager is never assigned.
    injectEventManager(instance, eventManagerProvider.get());
    // Each provider is queried once per injectMembers call, so two calls on the same activity
    // replace both fields.
    injectAdvertiseManager(instance, advertiseManagerProvider.get());
  }

  public static void injectEventManager(MainActivity instance, EventManager eventManager) {
    // This is a plain field write from the same package, so MainActivity must keep eventManager
    // non-private.
    instance.eventManager = eventManager;
  }

  public static void injectAdvertiseManager(MainActivity instance,
      AdvertiseManager advertiseManager) {
    // Like the event setter, this writes the field directly and needs advertiseManager to be
    // visible at package level.
    instance.advertiseManager = advertiseManager;
  }
}
