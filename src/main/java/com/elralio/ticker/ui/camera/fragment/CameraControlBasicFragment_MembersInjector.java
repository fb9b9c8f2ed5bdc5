/*
 * Implements Dagger's MembersInjector for CameraControlBasicFragment. It keeps a Provider for
 * AdvertiseManager and one for EventManager. injectMembers fetches one object from each provider
 * and stores it in the fragment's matching field.
 */
package com.elralio.ticker.ui.camera.fragment;

import com.elralio.ticker.manager.AdvertiseManager;
import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraControlBasicFragment_MembersInjector implements MembersInjector<CameraControlBasicFragment> {
  private final Provider<AdvertiseManager> advertiseManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  public CameraControlBasicFragment_MembersInjector(
      Provider<AdvertiseManager> advertiseManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    this.advertiseManagerProvider = advertiseManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CameraControlBasicFragment> create(
      Provider<AdvertiseManager> advertiseManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    return new CameraControlBasicFragment_MembersInjector(advertiseManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CameraControlBasicFragment instance) {
    injectAdvertiseManager(instance, advertiseManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * This and injectEventManager write fields directly, so both fields must be reachable from this
   * package. Each can be called alone with a ready instance, bypassing the providers.
   */
  public static void injectAdvertiseManager(CameraControlBasicFragment instance,
      AdvertiseManager advertiseManager) {
    instance.advertiseManager = advertiseManager;
  }

  public static void injectEventManager(CameraControlBasicFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
