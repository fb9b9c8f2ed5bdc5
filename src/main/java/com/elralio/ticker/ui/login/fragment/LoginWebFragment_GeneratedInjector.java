/*
 * Declares a single void method that receives a LoginWebFragment to populate.
 */
package com.elralio.ticker.ui.login.fragment;

public interface LoginWebFragment_GeneratedInjector {
  void injectLoginWebFragment(LoginWebFragment loginWebFragment);
}
