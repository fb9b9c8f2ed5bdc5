/*
 * Implements Dagger's MembersInjector for TickerFirebaseMessageService. It holds a Provider of
 * UserInfoManager and copies a fresh instance from it into the service's field on each injection.
 */
package com.elralio.ticker.service;

import com.elralio.ticker.manager.UserInfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TickerFirebaseMessageService_MembersInjector implements MembersInjector<TickerFirebaseMessageService> {
  private final Provider<UserInfoManager> userInfoManagerProvider;

  public TickerFirebaseMessageService_MembersInjector(
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  public static MembersInjector<TickerFirebaseMessageService> create(
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new TickerFirebaseMessageService_MembersInjector(userInfoManagerProvider);
  }

  @Override
  public void injectMembers(TickerFirebaseMessageService instance) {
    injectUserInfoManager(instance, userInfoManagerProvider.get());
  }

  /**
   * Writes the field directly, so userInfoManager must not be private; other code can call this to
   * set the field without a provider.
   */
  public static void injectUserInfoManager(TickerFirebaseMessageService instance,
      UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }
}
