/*
 * Implements Dagger's MembersInjector for CameraFragment. It holds a Provider of EventManager and
 * copies the object it supplies into the fragment's eventManager field whenever injectMembers
 * runs.
 */
package com.elralio.ticker.ui.camera.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public CameraFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new CameraFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Needs a non-private eventManager field on the fragment; it can also be called alone.
   */
  public static void injectEventManager(CameraFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
