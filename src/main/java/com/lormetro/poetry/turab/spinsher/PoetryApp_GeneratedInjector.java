/*
 * Declares the method the root component SingletonC implements to inject PoetryApp.
 */
package com.lormetro.poetry.turab.spinsher;

public interface PoetryApp_GeneratedInjector {
  void injectPoetryApp(PoetryApp poetryApp);
}
