/*
 * Declares a single void method that receives a LoginListFragment to populate.
 */
package com.elralio.ticker.ui.login.fragment;

public interface LoginListFragment_GeneratedInjector {
  void injectLoginListFragment(LoginListFragment loginListFragment);
}
