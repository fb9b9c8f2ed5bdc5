/*
 * Supplies a KeyboardManager that needs no inputs. One stateless factory instance is shared, and
 * each get() goes straight to ActivityModule.provideKeyboardManager.
 */
package com.elralio.ticker.di;

import com.elralio.ticker.manager.KeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideKeyboardManagerFactory implements Factory<KeyboardManager> {
  @Override
  public KeyboardManager get() {
    return provideKeyboardManager();
  }

  public static ActivityModule_ProvideKeyboardManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardManager provideKeyboardManager() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideKeyboardManager());
  }

  /**
   * The holder class is initialized on the first create() call, which gives one shared factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvideKeyboardManagerFactory INSTANCE = new ActivityModule_ProvideKeyboardManagerFactory();
  }
}
