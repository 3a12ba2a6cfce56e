/*
 * Exposes the true flag from FavouritesViewModel_HiltModules.KeyModule as a Dagger
 * Factory<Boolean>, and get() boxes it.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import dagger.internal.Factory;

public final class FavouritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavouritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavouritesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, so the JVM builds this one shared,
   * stateless instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FavouritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
