/*
 * Wraps PoetryViewModel_HiltModules.KeyModule.provide() in a Dagger Factory<Boolean>, and get()
 * boxes its true result.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import dagger.internal.Factory;

public final class PoetryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PoetryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PoetryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built once by class initialisation when create() first touches it,
   * and it is shared after that.
   */
  private static final class InstanceHolder {
    private static final PoetryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoetryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
