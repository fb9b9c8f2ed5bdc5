/*
 * Declares a single void method that receives a WithdrawUserOutFragment to populate.
 */
package com.elralio.ticker.ui.login.fragment;

public interface WithdrawUserOutFragment_GeneratedInjector {
  void injectWithdrawUserOutFragment(WithdrawUserOutFragment withdrawUserOutFragment);
}
