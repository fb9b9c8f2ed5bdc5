/*
 * Implements Dagger's MembersInjector for StyleControlFragment. It holds a Provider of
 * EventManager and writes the instance it yields into the fragment's eventManager field on every
 * injectMembers call.
 */
package com.elralio.ticker.ui.camera.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyleControlFragment_MembersInjector implements MembersInjector<StyleControlFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public StyleControlFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<StyleControlFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new StyleControlFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(StyleControlFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Direct assignment; the field must not be private, and callers may use this alone.
   */
  public static void injectEventManager(StyleControlFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
