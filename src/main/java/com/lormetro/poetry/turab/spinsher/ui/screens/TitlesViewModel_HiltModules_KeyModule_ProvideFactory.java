/*
 * Gives Dagger a Factory<Boolean> over TitlesViewModel_HiltModules.KeyModule.provide(), with get()
 * boxing the returned true.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import dagger.internal.Factory;

public final class TitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TitlesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create() call through class loading, so every caller receives this
   * single stateless factory.
   */
  private static final class InstanceHolder {
    private static final TitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
