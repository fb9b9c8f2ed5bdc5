/*
 * Builds UserDataViewModel objects from three providers: user info, preferences and events. get()
 * takes one value from each provider on every call and passes them to newInstance in that fixed
 * order, and newInstance calls the constructor directly. create() only stores the providers, so
 * nothing is resolved until get() is called. A caller that already holds the three managers can
 * skip the providers by calling newInstance.
 */
package com.elralio.ticker.datamodel;

import com.elralio.ticker.manager.EventManager;
import com.elralio.ticker.manager.TkPreferenceManager;
import com.elralio.ticker.manager.UserInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  private final Provider<UserInfoManager> mUserInfoManagerProvider;

  private final Provider<TkPreferenceManager> preferenceManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  public UserDataViewModel_Factory(Provider<UserInfoManager> mUserInfoManagerProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    this.mUserInfoManagerProvider = mUserInfoManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public UserDataViewModel get() {
    // The argument order must match the UserDataViewModel constructor; all three are distinct
    // types, so a mismatch fails to compile instead of mixing values.
    return newInstance(mUserInfoManagerProvider.get(), preferenceManagerProvider.get(), eventManagerProvider.get());
  }

  public static UserDataViewModel_Factory create(
      Provider<UserInfoManager> mUserInfoManagerProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    return new UserDataViewModel_Factory(mUserInfoManagerProvider, preferenceManagerProvider, eventManagerProvider);
  }

  public static UserDataViewModel newInstance(UserInfoManager mUserInfoManager,
      TkPreferenceManager preferenceManager, EventManager eventManager) {
    // Passing null here is not checked by this method; any null handling is up to the constructor.
    return new UserDataViewModel(mUserInfoManager, preferenceManager, eventManager);
  }
}
