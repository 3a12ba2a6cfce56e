/*
 * Provides the KeyModule flag from FirebasePoemsViewModel_HiltModules as a Dagger
 * Factory<Boolean>, and get() boxes the primitive true.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import dagger.internal.Factory;

public final class FirebasePoemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirebasePoemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirebasePoemsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class, and that same stateless
   * object is returned from then on.
   */
  private static final class InstanceHolder {
    private static final FirebasePoemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirebasePoemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
