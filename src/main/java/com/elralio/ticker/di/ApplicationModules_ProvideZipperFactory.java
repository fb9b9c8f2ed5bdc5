/*
 * Supplies a ZipManager from ApplicationModules.provideZipper through a shared factory that takes
 * no arguments. Both camera manager factories in this package take a ZipManager provider.
 */
package com.elralio.ticker.di;

import com.elralio.ticker.util.ZipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModules_ProvideZipperFactory implements Factory<ZipManager> {
  @Override
  public ZipManager get() {
    return provideZipper();
  }

  public static ApplicationModules_ProvideZipperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZipManager provideZipper() {
    return Preconditions.checkNotNullFromProvides(ApplicationModules.INSTANCE.provideZipper());
  }

  /**
   * The holder class defers creating the factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ApplicationModules_ProvideZipperFactory INSTANCE = new ApplicationModules_ProvideZipperFactory();
  }
}
