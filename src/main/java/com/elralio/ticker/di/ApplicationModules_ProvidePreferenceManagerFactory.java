/*
 * Creates a TkPreferenceManager from the application Context. It reads the Context provider on
 * each get() and delegates to ApplicationModules.providePreferenceManager.
 */
package com.elralio.ticker.di;

import android.content.Context;

import com.elralio.ticker.manager.TkPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModules_ProvidePreferenceManagerFactory implements Factory<TkPreferenceManager> {
  /**
   * Holds a provider rather than a Context, so the Context is not resolved until get() runs.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModules_ProvidePreferenceManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TkPreferenceManager get() {
    return providePreferenceManager(appContextProvider.get());
  }

  public static ApplicationModules_ProvidePreferenceManagerFactory create(
      Provider<Context> appContextProvider) {
    return new ApplicationModules_ProvidePreferenceManagerFactory(appContextProvider);
  }

  public static TkPreferenceManager providePreferenceManager(Context appContext) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.providePreferenceManager(appContext));
  }
}
