/*
 * Gives a JoinNewIDFragment its keyboardManager from a Dagger Provider of KeyboardManager. Both
 * the constructor and the create factory only keep the provider. Each injectMembers call takes one
 * value from the provider and routes it through the static setter, which tests or other code can
 * also call with a KeyboardManager they supply.
 */
package com.elralio.ticker.ui.login.fragment;

import com.elralio.ticker.manager.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinNewIDFragment_MembersInjector implements MembersInjector<JoinNewIDFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public JoinNewIDFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<JoinNewIDFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new JoinNewIDFragment_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(JoinNewIDFragment instance) {
    // The provider is queried on each call, so injecting the same fragment twice replaces the
    // earlier value.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectKeyboardManager(JoinNewIDFragment instance,
      KeyboardManager keyboardManager) {
    // Assigning from outside the class needs the field to be at least package-visible in
    // JoinNewIDFragment.
    instance.keyboardManager = keyboardManager;
  }
}
