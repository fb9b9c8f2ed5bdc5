/*
 * Writes an EventManager from a Provider into SingleWebFragment's eventManager field.
 * injectMembers fetches from the provider at injection time and delegates to the static
 * injectEventManager, which assigns the field directly, so that field must be non-private. create
 * and the constructor just keep the provider.
 */
package com.elralio.ticker.ui.web.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleWebFragment_MembersInjector implements MembersInjector<SingleWebFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public SingleWebFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<SingleWebFragment> create(Provider<EventManager> eventManagerProvider) {
    return new SingleWebFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(SingleWebFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventManager(SingleWebFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
