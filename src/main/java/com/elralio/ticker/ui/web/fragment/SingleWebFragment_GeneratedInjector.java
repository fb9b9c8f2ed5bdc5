/*
 * Declares the one injection entry point through which a SingleWebFragment receives its members.
 */
package com.elralio.ticker.ui.web.fragment;

public interface SingleWebFragment_GeneratedInjector {
  void injectSingleWebFragment(SingleWebFragment singleWebFragment);
}
