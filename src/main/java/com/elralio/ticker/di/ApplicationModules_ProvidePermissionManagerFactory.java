/*
 * Builds a PermissionManager from the application Context and a TkPreferenceManager, passing both
 * to ApplicationModules.providePermissionManager. Both are pulled from providers each time get()
 * is called. Whether the permission manager shares one preference instance with other consumers
 * depends on what the preference provider returns.
 */
package com.elralio.ticker.di;

import android.content.Context;

import com.elralio.ticker.manager.PermissionManager;
import com.elralio.ticker.manager.TkPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModules_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<TkPreferenceManager> tkPrefProvider;

  public ApplicationModules_ProvidePermissionManagerFactory(Provider<Context> appContextProvider,
      Provider<TkPreferenceManager> tkPrefProvider) {
    this.appContextProvider = appContextProvider;
    this.tkPrefProvider = tkPrefProvider;
  }

  @Override
  public PermissionManager get() {
    // Context is read before the preference manager, matching the module method's parameter order.
    return providePermissionManager(appContextProvider.get(), tkPrefProvider.get());
  }

  public static ApplicationModules_ProvidePermissionManagerFactory create(
      Provider<Context> appContextProvider, Provider<TkPreferenceManager> tkPrefProvider) {
    return new ApplicationModules_ProvidePermissionManagerFactory(appContextProvider, tkPrefProvider);
  }

  public static PermissionManager providePermissionManager(Context appContext,
      TkPreferenceManager tkPrefManager) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.providePermissionManager(appContext, tkPrefManager));
  }
}
