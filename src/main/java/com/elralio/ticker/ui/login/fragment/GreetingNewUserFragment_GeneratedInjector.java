/*
 * Declares a single void method that receives a GreetingNewUserFragment to populate.
 */
package com.elralio.ticker.ui.login.fragment;

public interface GreetingNewUserFragment_GeneratedInjector {
  void injectGreetingNewUserFragment(GreetingNewUserFragment greetingNewUserFragment);
}
