/*
 * Assembles a UserInfoManager from three inputs: the application Context, a TkUserService and a
 * TkPreferenceManager. Each get() resolves all three providers in that order and passes them to
 * ApplicationModules.provideUserManager, whose result must not be null. Nothing is cached here, so
 * repeated get() calls each invoke the module method again.
 */
package com.elralio.ticker.di;

import android.content.Context;

import com.elralio.ticker.manager.TkPreferenceManager;
import com.elralio.ticker.manager.UserInfoManager;
import com.elralio.tknetwork.service.TkUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModules_ProvideUserManagerFactory implements Factory<UserInfoManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<TkUserService> userServiceProvider;

  private final Provider<TkPreferenceManager> preferenceProvider;

  public ApplicationModules_ProvideUserManagerFactory(Provider<Context> appContextProvider,
      Provider<TkUserService> userServiceProvider,
      Provider<TkPreferenceManager> preferenceProvider) {
    this.appContextProvider = appContextProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UserInfoManager get() {
    // If any provider throws, creation stops before the module method is called.
    return provideUserManager(appContextProvider.get(), userServiceProvider.get(), preferenceProvider.get());
  }

  public static ApplicationModules_ProvideUserManagerFactory create(
      Provider<Context> appContextProvider, Provider<TkUserService> userServiceProvider,
      Provider<TkPreferenceManager> preferenceProvider) {
    return new ApplicationModules_ProvideUserManagerFactory(appContextProvider, userServiceProvider, preferenceProvider);
  }

  public static UserInfoManager provideUserManager(Context appContext, TkUserService userService,
      TkPreferenceManager preference) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideUserManager(appContext, userService, preference));
  }
}
