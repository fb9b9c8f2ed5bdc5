/*
 * Sets the TkPreferenceManager and EventManager fields on a TutorialActivity. Each call to
 * injectMembers takes one value from each provider, so whether instances share objects depends on
 * each provider's binding. The static setters assign one field each, directly, with no provider
 * needed.
 */
package com.elralio.ticker.ui.tutorial;

import com.elralio.ticker.manager.EventManager;
import com.elralio.ticker.manager.TkPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<TkPreferenceManager> tkPreferenceManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  public TutorialActivity_MembersInjector(Provider<TkPreferenceManager> tkPreferenceManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    this.tkPreferenceManagerProvider = tkPreferenceManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<TkPreferenceManager> tkPreferenceManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    return new TutorialActivity_MembersInjector(tkPreferenceManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // The preference manager is set before the event manager. If the second provider throws, only
    // the first field ends up set.
    injectTkPreferenceManager(instance, tkPreferenceManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectTkPreferenceManager(TutorialActivity instance, TkPreferenceManager tkPreferenceManager) {
    // Writes straight to the field, so the field must be visible from this package and must not be
    // final.
    instance.tkPreferenceManager = tkPreferenceManager;
  }

  public static void injectEventManager(TutorialActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
