/*
 * Wraps ImageStatusViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>, with
 * get() boxing the constant true.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import dagger.internal.Factory;

public final class ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImageStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds the single instance during class initialisation on the first create()
   * call, and every later call reuses it.
   */
  private static final class InstanceHolder {
    private static final ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
