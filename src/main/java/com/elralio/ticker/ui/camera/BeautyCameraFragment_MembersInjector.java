/*
 * Implements Dagger's MembersInjector for BeautyCameraFragment. It keeps a Provider for
 * EventManager and one for PermissionManager. injectMembers pulls one object from each and assigns
 * it to the fragment's matching field.
 */
package com.elralio.ticker.ui.camera;

import com.elralio.ticker.manager.EventManager;
import com.elralio.ticker.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeautyCameraFragment_MembersInjector implements MembersInjector<BeautyCameraFragment> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  public BeautyCameraFragment_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
  }

  public static MembersInjector<BeautyCameraFragment> create(
      Provider<EventManager> eventManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider) {
    return new BeautyCameraFragment_MembersInjector(eventManagerProvider, mPermissionManagerProvider);
  }

  @Override
  public void injectMembers(BeautyCameraFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
    injectMPermissionManager(instance, mPermissionManagerProvider.get());
  }

  /**
   * Direct field writes like this one and injectMPermissionManager require non-private fields on
   * the fragment. They let either field be set alone with a ready object.
   */
  public static void injectEventManager(BeautyCameraFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectMPermissionManager(BeautyCameraFragment instance,
      PermissionManager mPermissionManager) {
    instance.mPermissionManager = mPermissionManager;
  }
}
