/*
 * Supplies a BeautyCameraManager by resolving a Context, a ZipManager and a TkFilterService from
 * their providers and passing them to ActivityModule.provideBeautyCamera. Nothing is cached here,
 * so every get() call fetches all three dependencies and calls the module again.
 */
package com.elralio.ticker.di;

import android.content.Context;

import com.elralio.ticker.manager.camera.BeautyCameraManager;
import com.elralio.ticker.util.ZipManager;
import com.elralio.tknetwork.service.TkFilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBeautyCameraFactory implements Factory<BeautyCameraManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<ZipManager> zipperProvider;

  private final Provider<TkFilterService> filterServiceProvider;

  public ActivityModule_ProvideBeautyCameraFactory(Provider<Context> appContextProvider,
      Provider<ZipManager> zipperProvider, Provider<TkFilterService> filterServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.zipperProvider = zipperProvider;
    this.filterServiceProvider = filterServiceProvider;
  }

  @Override
  public BeautyCameraManager get() {
    // Providers are read in the parameter order of provideBeautyCamera: context, then zipper, then
    // filter service.
    return provideBeautyCamera(appContextProvider.get(), zipperProvider.get(), filterServiceProvider.get());
  }

  public static ActivityModule_ProvideBeautyCameraFactory create(
      Provider<Context> appContextProvider, Provider<ZipManager> zipperProvider,
      Provider<TkFilterService> filterServiceProvider) {
    return new ActivityModule_ProvideBeautyCameraFactory(appContextProvider, zipperProvider, filterServiceProvider);
  }

  public static BeautyCameraManager provideBeautyCamera(Context context, ZipManager zipper,
      TkFilterService filterService) {
    // This static form lets callers that already hold the three objects skip the providers. A null
    // result still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideBeautyCamera(context, zipper, filterService));
  }
}
