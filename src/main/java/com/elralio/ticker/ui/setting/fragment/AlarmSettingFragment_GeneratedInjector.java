/*
 * Declares the injection method that the component uses for AlarmSettingFragment.
 */
package com.elralio.ticker.ui.setting.fragment;

public interface AlarmSettingFragment_GeneratedInjector {
  void injectAlarmSettingFragment(AlarmSettingFragment alarmSettingFragment);
}
