/*
 * Declares a single void method that receives a TkLoginActivity to populate.
 */
package com.elralio.ticker.ui.login;

public interface TkLoginActivity_GeneratedInjector {
  void injectTkLoginActivity(TkLoginActivity tkLoginActivity);
}
