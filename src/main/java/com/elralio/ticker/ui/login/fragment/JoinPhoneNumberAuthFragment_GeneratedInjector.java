/*
 * Declares a single void method that receives a JoinPhoneNumberAuthFragment to populate.
 */
package com.elralio.ticker.ui.login.fragment;

public interface JoinPhoneNumberAuthFragment_GeneratedInjector {
  void injectJoinPhoneNumberAuthFragment(JoinPhoneNumberAuthFragment joinPhoneNumberAuthFragment);
}
