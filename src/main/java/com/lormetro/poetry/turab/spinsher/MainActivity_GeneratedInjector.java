/*
 * Declares the method ActivityC implements to inject MainActivity.
 */
package com.lormetro.poetry.turab.spinsher;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
