/*
 * Declares a single void method that receives a JoinPhoneNumberFragment to populate.
 */
package com.elralio.ticker.ui.login.fragment;

public interface JoinPhoneNumberFragment_GeneratedInjector {
  void injectJoinPhoneNumberFragment(JoinPhoneNumberFragment joinPhoneNumberFragment);
}
