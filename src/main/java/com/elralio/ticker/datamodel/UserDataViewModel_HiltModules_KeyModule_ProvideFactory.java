/*
 * Exposes the UserDataViewModel key string as a Dagger Factory. get() and the static provide()
 * both delegate to KeyModule.provide(), and checkNotNullFromProvides rejects null. create()
 * returns one shared instance.
 */
package com.elralio.ticker.datamodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when InstanceHolder first loads, on the first create(), and JVM class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final UserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
