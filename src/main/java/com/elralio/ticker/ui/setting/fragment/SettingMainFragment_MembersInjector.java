/*
 * Sets the EventManager field on a SettingMainFragment. injectMembers takes a value from the
 * provider on every call, so whether instances share one depends on the provider's binding. The
 * static injectEventManager assigns the field directly without using a provider, so callers that
 * already hold an EventManager can use it.
 */
package com.elralio.ticker.ui.setting.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingMainFragment_MembersInjector implements MembersInjector<SettingMainFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public SettingMainFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<SettingMainFragment> create(Provider<EventManager> eventManagerProvider) {
    return new SettingMainFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(SettingMainFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventManager(SettingMainFragment instance, EventManager eventManager) {
    // Writes straight to the field, so the field must be visible from this package and must not be
    // final.
    instance.eventManager = eventManager;
  }
}
