/*
 * Adapts AudioStatusViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<Boolean>, and
 * get() boxes the true it returns.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import dagger.internal.Factory;

public final class AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() is first called, and the JVM's class
   * initialisation ensures it is made once.
   */
  private static final class InstanceHolder {
    private static final AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
