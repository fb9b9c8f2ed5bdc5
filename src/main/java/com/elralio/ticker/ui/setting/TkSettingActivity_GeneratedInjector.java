/*
 * Declares the injection method that the component uses for TkSettingActivity.
 */
package com.elralio.ticker.ui.setting;

public interface TkSettingActivity_GeneratedInjector {
  void injectTkSettingActivity(TkSettingActivity tkSettingActivity);
}
