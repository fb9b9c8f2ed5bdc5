/*
 * Builds EditModeViewModel objects from two providers. get() takes an AdvertiseService and a
 * BeautyCameraManager on each call and passes them in that order to newInstance, which calls the
 * constructor. create() only wraps the providers, so no dependency is resolved until get() runs.
 */
package com.elralio.ticker.datamodel;

import com.elralio.ticker.manager.camera.BeautyCameraManager;
import com.elralio.tknetwork.service.AdvertiseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditModeViewModel_Factory implements Factory<EditModeViewModel> {
  private final Provider<AdvertiseService> advertiseServiceProvider;

  private final Provider<BeautyCameraManager> beautyManagerProvider;

  public EditModeViewModel_Factory(Provider<AdvertiseService> advertiseServiceProvider,
      Provider<BeautyCameraManager> beautyManagerProvider) {
    this.advertiseServiceProvider = advertiseServiceProvider;
    this.beautyManagerProvider = beautyManagerProvider;
  }

  @Override
  public EditModeViewModel get() {
    // Each call queries both providers again; whether the view models share these objects is
    // decided by the providers' scopes.
    return newInstance(advertiseServiceProvider.get(), beautyManagerProvider.get());
  }

  public static EditModeViewModel_Factory create(
      Provider<AdvertiseService> advertiseServiceProvider,
      Provider<BeautyCameraManager> beautyManagerProvider) {
    return new EditModeViewModel_Factory(advertiseServiceProvider, beautyManagerProvider);
  }

  public static EditModeViewModel newInstance(AdvertiseService advertiseService,
      BeautyCameraManager beautyManager) {
    return new EditModeViewModel(advertiseService, beautyManager);
  }
}
