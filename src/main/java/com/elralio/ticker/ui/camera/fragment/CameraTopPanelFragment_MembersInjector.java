/*
 * Implements Dagger's MembersInjector for CameraTopPanelFragment. It stores a Provider of
 * EventManager and, on each injectMembers call, sets the fragment's eventManager field from it.
 */
package com.elralio.ticker.ui.camera.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraTopPanelFragment_MembersInjector implements MembersInjector<CameraTopPanelFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public CameraTopPanelFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CameraTopPanelFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new CameraTopPanelFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(CameraTopPanelFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * A plain field write; the target field must be visible within this package.
   */
  public static void injectEventManager(CameraTopPanelFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
