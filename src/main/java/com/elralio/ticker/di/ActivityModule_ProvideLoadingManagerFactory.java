/*
 * Builds a LoadingManager from the current Activity. It reads the Activity provider on each get()
 * and passes the result to ActivityModule.provideLoadingManager, failing with a
 * NullPointerException if the module returns null.
 */
package com.elralio.ticker.di;

import android.app.Activity;

import com.elralio.ticker.manager.LoadingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoadingManagerFactory implements Factory<LoadingManager> {
  /**
   * Held as a provider rather than as an Activity, so the Activity is resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideLoadingManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingManager get() {
    return provideLoadingManager(activityProvider.get());
  }

  public static ActivityModule_ProvideLoadingManagerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideLoadingManagerFactory(activityProvider);
  }

  public static LoadingManager provideLoadingManager(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLoadingManager(activity));
  }
}
