/*
 * Declares a single void method that receives a JoinNewIDFragment to populate.
 */
package com.elralio.ticker.ui.login.fragment;

public interface JoinNewIDFragment_GeneratedInjector {
  void injectJoinNewIDFragment(JoinNewIDFragment joinNewIDFragment);
}
