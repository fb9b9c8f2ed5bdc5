/*
 * Sets the TkUserService and TkPreferenceManager fields on a SimpleUserInfoActivity. On every
 * call, injectMembers takes one value from each provider, so whether instances share objects
 * depends on each provider's binding. The static setters each assign one field directly, without a
 * provider.
 */
package com.elralio.ticker.ui.tutorial;

import com.elralio.ticker.manager.TkPreferenceManager;
import com.elralio.tknetwork.service.TkUserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleUserInfoActivity_MembersInjector implements MembersInjector<SimpleUserInfoActivity> {
  private final Provider<TkUserService> userServiceProvider;

  private final Provider<TkPreferenceManager> preferenceManagerProvider;

  public SimpleUserInfoActivity_MembersInjector(Provider<TkUserService> userServiceProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SimpleUserInfoActivity> create(Provider<TkUserService> userServiceProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider) {
    return new SimpleUserInfoActivity_MembersInjector(userServiceProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SimpleUserInfoActivity instance) {
    // The user service is set before the preference manager. If the second provider throws, the
    // first field is already set and the second is not.
    injectUserService(instance, userServiceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectUserService(SimpleUserInfoActivity instance, TkUserService userService) {
    // Writes straight to the field, so the field must be visible from this package and must not be
    // final.
    instance.userService = userService;
  }

  public static void injectPreferenceManager(SimpleUserInfoActivity instance, TkPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
