/*
 * Fills the application's three injected properties from providers that the root component passes
 * to create(). injectMembers asks each provider once per call, in field order. It stores each
 * result straight into the lateinit backing fields, which Kotlin exposes as public fields.
 */
package com.elralio.ticker.base.app;

import com.elralio.ticker.manager.EventManager;
import com.elralio.ticker.manager.TkPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TachyonApplication_MembersInjector implements MembersInjector<TachyonApplication> {
  // Providers are held rather than values, so nothing is built until injectMembers runs.
  private final Provider<TachyonLifeCallbacks> lifecycleProvider;

  private final Provider<TkPreferenceManager> preferenceManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  public TachyonApplication_MembersInjector(Provider<TachyonLifeCallbacks> lifecycleProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<TachyonApplication> create(
      Provider<TachyonLifeCallbacks> lifecycleProvider,
      Provider<TkPreferenceManager> preferenceManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    return new TachyonApplication_MembersInjector(lifecycleProvider, preferenceManagerProvider, eventManagerProvider);
  }

  // A provider that throws leaves the later fields unset.
  @Override
  public void injectMembers(TachyonApplication instance) {
    injectLifecycle(instance, lifecycleProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  // These static setters let a component assign one field without an injector instance; each
  // overwrites any earlier value.
  public static void injectLifecycle(TachyonApplication instance, TachyonLifeCallbacks lifecycle) {
    instance.lifecycle = lifecycle;
  }

  public static void injectPreferenceManager(TachyonApplication instance,
      TkPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectEventManager(TachyonApplication instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
