/*
 * Declares the method the component implements to inject this activity's fields.
 */
package com.elralio.ticker.ui.tutorial;

public interface SimpleUserInfoActivity_GeneratedInjector {
  void injectSimpleUserInfoActivity(SimpleUserInfoActivity simpleUserInfoActivity);
}
