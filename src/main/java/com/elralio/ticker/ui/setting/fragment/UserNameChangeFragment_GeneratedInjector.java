/*
 * Declares the method the component implements to inject this fragment's fields.
 */
package com.elralio.ticker.ui.setting.fragment;

public interface UserNameChangeFragment_GeneratedInjector {
  void injectUserNameChangeFragment(UserNameChangeFragment userNameChangeFragment);
}
