/*
 * Implements Dagger's MembersInjector for BeautyMakeUpControlFragment. It holds a Provider of
 * EventManager and copies the object it supplies into the fragment's eventManager field on each
 * injection.
 */
package com.elralio.ticker.ui.camera.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeautyMakeUpControlFragment_MembersInjector implements MembersInjector<BeautyMakeUpControlFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public BeautyMakeUpControlFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<BeautyMakeUpControlFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new BeautyMakeUpControlFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(BeautyMakeUpControlFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Usable on its own to set the field with an existing EventManager; the field must not be
   * private.
   */
  public static void injectEventManager(BeautyMakeUpControlFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
