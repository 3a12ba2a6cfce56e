/*
 * Hands Dagger the boolean from AppViewModel_HiltModules.KeyModule.provide(), and get() goes
 * through the static provide(), so both paths end in that one module call.
 */
package com.lormetro.poetry.turab.spinsher;

import dagger.internal.Factory;

/**
 * Stateless, so every create() returns the same instance.
 */
public final class AppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialisation builds INSTANCE once, on the first create(), without any lock.
   */
  private static final class InstanceHolder {
    private static final AppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
