/*
 * Declares the injection method that the component uses for AccountSettingFragment.
 */
package com.elralio.ticker.ui.setting.fragment;

public interface AccountSettingFragment_GeneratedInjector {
  void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment);
}
