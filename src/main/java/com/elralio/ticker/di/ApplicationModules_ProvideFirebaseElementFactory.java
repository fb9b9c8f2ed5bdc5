/*
 * Produces a FirebaseAnalytics object from the application Context. It resolves the Context
 * provider on each get() and passes it to ApplicationModules.provideFirebaseElement.
 */
package com.elralio.ticker.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModules_ProvideFirebaseElementFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> appContextProvider;

  public ApplicationModules_ProvideFirebaseElementFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched anew on every call because this factory keeps no result between
    // calls.
    return provideFirebaseElement(appContextProvider.get());
  }

  public static ApplicationModules_ProvideFirebaseElementFactory create(
      Provider<Context> appContextProvider) {
    return new ApplicationModules_ProvideFirebaseElementFactory(appContextProvider);
  }

  public static FirebaseAnalytics provideFirebaseElement(Context appContext) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideFirebaseElement(appContext));
  }
}
