/*
 * Lets the root component fill the application's fields; SingletonC implements it.
 */
package com.elralio.ticker.base.app;

public interface TachyonApplication_GeneratedInjector {
  void injectTachyonApplication(TachyonApplication tachyonApplication);
}
