/*
 * Sets the eventManager field of a FullSizeAdFragment from a Dagger Provider of EventManager. The
 * static create factory and the constructor only store the provider. injectMembers pulls one value
 * from it and passes that value to the static setter, which callers can also invoke directly with
 * an EventManager they already hold.
 */
package com.elralio.ticker.ui.dialog;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullSizeAdFragment_MembersInjector implements MembersInjector<FullSizeAdFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public FullSizeAdFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<FullSizeAdFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new FullSizeAdFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(FullSizeAdFragment instance) {
    // get runs on every injection, so whether fragments share one EventManager depends on how the
    // provider is bound.
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventManager(FullSizeAdFragment instance, EventManager eventManager) {
    // This is a plain field write from the same package, so the field cannot be private in
    // FullSizeAdFragment.
    instance.eventManager = eventManager;
  }
}
