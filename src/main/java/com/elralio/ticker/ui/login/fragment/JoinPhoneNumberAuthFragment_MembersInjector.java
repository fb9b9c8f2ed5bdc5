/*
 * Assigns the keyboardManager field of a JoinPhoneNumberAuthFragment from a Dagger Provider of
 * KeyboardManager. The create factory and the constructor just hold the provider. injectMembers
 * reads one instance from it and forwards that instance to the static setter, which can also be
 * used directly when a KeyboardManager is already at hand.
 */
package com.elralio.ticker.ui.login.fragment;

import com.elralio.ticker.manager.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinPhoneNumberAuthFragment_MembersInjector implements MembersInjector<JoinPhoneNumberAuthFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public JoinPhoneNumberAuthFragment_MembersInjector(
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<JoinPhoneNumberAuthFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new JoinPhoneNumberAuthFragment_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(JoinPhoneNumberAuthFragment instance) {
    // The value comes from get at injection time, not when this injector is built, so binding
    // changes made before injection still apply.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectKeyboardManager(JoinPhoneNumberAuthFragment instance,
      KeyboardManager keyboardManager) {
    // This is a direct field store, so the field must not be private in
    // JoinPhoneNumberAuthFragment.
    instance.keyboardManager = keyboardManager;
  }
}
