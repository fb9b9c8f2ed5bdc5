/*
 * Sets the PermissionManager and TkPreferenceManager fields on a SplashActivity. On every call,
 * injectMembers takes one value from each provider, so whether instances share objects depends on
 * each provider's binding. The static setters assign a single field directly, with no provider
 * involved.
 */
package com.elralio.ticker.ui.splash;

import com.elralio.ticker.manager.PermissionManager;
import com.elralio.ticker.manager.TkPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<TkPreferenceManager> tkPreferenceProvider;

  public SplashActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<TkPreferenceManager> tkPreferenceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.tkPreferenceProvider = tkPreferenceProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<PermissionManager> permissionManagerProvider,
      Provider<TkPreferenceManager> tkPreferenceProvider) {
    return new SplashActivity_MembersInjector(permissionManagerProvider, tkPreferenceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The permission manager is set before the preference manager. If the second provider throws,
    // the first field stays set and the second stays unset.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectTkPreference(instance, tkPreferenceProvider.get());
  }

  public static void injectPermissionManager(SplashActivity instance, PermissionManager permissionManager) {
    // Writes straight to the field, so the field must be visible from this package and must not be
    // final.
    instance.permissionManager = permissionManager;
  }

  public static void injectTkPreference(SplashActivity instance, TkPreferenceManager tkPreference) {
    instance.tkPreference = tkPreference;
  }
}
