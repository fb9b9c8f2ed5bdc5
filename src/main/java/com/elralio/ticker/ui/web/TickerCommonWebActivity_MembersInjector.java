/*
 * Copies an EventManager from a Provider into TickerCommonWebActivity's eventManager field.
 * injectMembers asks the provider for a value each time it runs and passes it to the static
 * injectEventManager, which assigns the field directly, so that field cannot be private. create
 * and the constructor only keep the provider, so no EventManager is fetched until injection
 * happens.
 */
package com.elralio.ticker.ui.web;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickerCommonWebActivity_MembersInjector implements MembersInjector<TickerCommonWebActivity> {
  private final Provider<EventManager> eventManagerProvider;

  public TickerCommonWebActivity_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<TickerCommonWebActivity> create(Provider<EventManager> eventManagerProvider) {
    return new TickerCommonWebActivity_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(TickerCommonWebActivity instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventManager(TickerCommonWebActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
