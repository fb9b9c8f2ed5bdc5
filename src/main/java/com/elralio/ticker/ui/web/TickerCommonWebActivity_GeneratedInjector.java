/*
 * Declares the one injection entry point through which a TickerCommonWebActivity receives its
 * members.
 */
package com.elralio.ticker.ui.web;

public interface TickerCommonWebActivity_GeneratedInjector {
  void injectTickerCommonWebActivity(TickerCommonWebActivity tickerCommonWebActivity);
}
