/*
 * Populates the eventManager field of a LoginListFragment from a Dagger Provider of EventManager.
 * Construction, directly or through create, only keeps the provider. injectMembers gets one
 * EventManager per call and passes it to the static setter, which is also usable alone with an
 * existing manager.
 */
package com.elralio.ticker.ui.login.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginListFragment_MembersInjector implements MembersInjector<LoginListFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public LoginListFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<LoginListFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new LoginListFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(LoginListFragment instance) {
    // A new get happens on each call, so whether the instance is reused follows the provider's
    // binding.
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventManager(LoginListFragment instance, EventManager eventManager) {
    // Direct assignment, so LoginListFragment has to expose the field at package level or wider.
    instance.eventManager = eventManager;
  }
}
