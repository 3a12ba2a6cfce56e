/*
 * Makes PoetryViewModel available through Hilt's view-model lookup. BindsModule maps the class to
 * the injected instance as a ViewModel. KeyModule adds the same class key, with a true value, to
 * the set Hilt checks before it creates one.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PoetryViewModel_HiltModules {
  private PoetryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PoetryViewModel.class)
    public abstract ViewModel binds(PoetryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PoetryViewModel.class)
    public static boolean provide() {
      // Every class gets the same constant here, so the entry's only content is its class key.
      return true;
    }
  }
}
