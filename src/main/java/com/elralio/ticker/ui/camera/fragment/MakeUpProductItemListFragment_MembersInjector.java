/*
 * Implements Dagger's MembersInjector for MakeUpProductItemListFragment. It keeps a Provider of
 * EventManager and assigns the object it returns to the fragment's eventManager field on each
 * injection.
 */
package com.elralio.ticker.ui.camera.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeUpProductItemListFragment_MembersInjector implements MembersInjector<MakeUpProductItemListFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public MakeUpProductItemListFragment_MembersInjector(
      Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<MakeUpProductItemListFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new MakeUpProductItemListFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(MakeUpProductItemListFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Can set the field with any EventManager directly; requires the fragment's field to be
   * non-private.
   */
  public static void injectEventManager(MakeUpProductItemListFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
