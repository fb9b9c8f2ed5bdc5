/*
 * Sets the keyboardManager of a WithdrawUserOutFragment from a stored Dagger Provider. The create
 * factory and the constructor both just capture the provider. injectMembers fetches one
 * KeyboardManager per call and writes it through the static setter, which can also be called
 * directly with a manager obtained elsewhere.
 */
package com.elralio.ticker.ui.login.fragment;

import com.elralio.ticker.manager.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawUserOutFragment_MembersInjector implements MembersInjector<WithdrawUserOutFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public WithdrawUserOutFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<WithdrawUserOutFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new WithdrawUserOutFragment_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawUserOutFragment instance) {
    // Calling injectMembers again fetches another value and overwrites the field.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectKeyboardManager(WithdrawUserOutFragment instance,
      KeyboardManager keyboardManager) {
    // The field must be non-private in WithdrawUserOutFragment, because this class writes it from
    // the same package.
    instance.keyboardManager = keyboardManager;
  }
}
