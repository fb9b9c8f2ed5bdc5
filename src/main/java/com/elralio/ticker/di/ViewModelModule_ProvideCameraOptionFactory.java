/*
 * Supplies a BeautyCameraManager through ViewModelModule.provideCameraOption. It uses the same
 * three inputs as the ActivityModule camera factory: a Context, a ZipManager and a
 * TkFilterService. Every get() resolves the three providers and calls the module again, so this
 * factory reuses no instance.
 */
package com.elralio.ticker.di;

import android.content.Context;

import com.elralio.ticker.manager.camera.BeautyCameraManager;
import com.elralio.ticker.util.ZipManager;
import com.elralio.tknetwork.service.TkFilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCameraOptionFactory implements Factory<BeautyCameraManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<ZipManager> zipManagerProvider;

  private final Provider<TkFilterService> filterServiceProvider;

  public ViewModelModule_ProvideCameraOptionFactory(Provider<Context> appContextProvider,
      Provider<ZipManager> zipManagerProvider, Provider<TkFilterService> filterServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.zipManagerProvider = zipManagerProvider;
    this.filterServiceProvider = filterServiceProvider;
  }

  @Override
  public BeautyCameraManager get() {
    // Providers are read in order: context, zip manager, then filter service. An exception from
    // any of them stops the call before the module runs.
    return provideCameraOption(appContextProvider.get(), zipManagerProvider.get(), filterServiceProvider.get());
  }

  public static ViewModelModule_ProvideCameraOptionFactory create(
      Provider<Context> appContextProvider, Provider<ZipManager> zipManagerProvider,
      Provider<TkFilterService> filterServiceProvider) {
    return new ViewModelModule_ProvideCameraOptionFactory(appContextProvider, zipManagerProvider, filterServiceProvider);
  }

  public static BeautyCameraManager provideCameraOption(Context context, ZipManager zipManager,
      TkFilterService filterService) {
    // A null camera manager from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCameraOption(context, zipManager, filterService));
  }
}
