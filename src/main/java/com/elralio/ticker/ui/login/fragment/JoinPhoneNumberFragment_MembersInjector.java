/*
 * Supplies a JoinPhoneNumberFragment with its keyboardManager taken from a stored Dagger Provider.
 * The create factory builds the injector around that provider. Every injectMembers call obtains
 * one KeyboardManager from it and stores the value through the static setter, which other code may
 * also call with its own instance.
 */
package com.elralio.ticker.ui.login.fragment;

import com.elralio.ticker.manager.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinPhoneNumberFragment_MembersInjector implements MembersInjector<JoinPhoneNumberFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public JoinPhoneNumberFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<JoinPhoneNumberFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new JoinPhoneNumberFragment_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(JoinPhoneNumberFragment instance) {
    // A null provider fails here with a NullPointerException, and the fragment is left unchanged.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectKeyboardManager(JoinPhoneNumberFragment instance,
      KeyboardManager keyboardManager) {
    // Overwrites any earlier value. The field must be non-private for this package-level write to
    // compile.
    instance.keyboardManager = keyboardManager;
  }
}
