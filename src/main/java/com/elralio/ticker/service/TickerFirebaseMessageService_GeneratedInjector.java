/*
 * Declares the one method that injects a TickerFirebaseMessageService's dependencies.
 */
package com.elralio.ticker.service;

public interface TickerFirebaseMessageService_GeneratedInjector {
  void injectTickerFirebaseMessageService(TickerFirebaseMessageService tickerFirebaseMessageService);
}
