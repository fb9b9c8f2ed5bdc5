/*
 * Builds CameraOptionViewModel objects from two providers. get() takes a BeautyCameraManager and a
 * TkPreferenceManager from them on each call and hands both to newInstance, which calls the
 * constructor directly. create() only wraps the providers, and newInstance can be used when both
 * dependencies are already at hand.
 */
package com.elralio.ticker.datamodel;

import com.elralio.ticker.manager.TkPreferenceManager;
import com.elralio.ticker.manager.camera.BeautyCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraOptionViewModel_Factory implements Factory<CameraOptionViewModel> {
  private final Provider<BeautyCameraManager> beautyCameraManagerProvider;

  private final Provider<TkPreferenceManager> preferenceManagerProvider;

  public CameraOptionViewModel_Factory(Provider<BeautyCameraManager> beautyCameraManagerProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider) {
    this.beautyCameraManagerProvider = beautyCameraManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CameraOptionViewModel get() {
    // The providers are queried on every get(), so whether two view models share a manager depends
    // on how those providers are scoped.
    return newInstance(beautyCameraManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static CameraOptionViewModel_Factory create(
      Provider<BeautyCameraManager> beautyCameraManagerProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider) {
    return new CameraOptionViewModel_Factory(beautyCameraManagerProvider, preferenceManagerProvider);
  }

  public static CameraOptionViewModel newInstance(BeautyCameraManager beautyCameraManager,
      TkPreferenceManager preferenceManager) {
    return new CameraOptionViewModel(beautyCameraManager, preferenceManager);
  }
}
