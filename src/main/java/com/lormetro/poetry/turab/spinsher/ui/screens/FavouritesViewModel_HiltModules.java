/*
 * Registers FavouritesViewModel with Hilt through two map entries keyed by its class. BindsModule
 * puts the injected instance into the ViewModel map. KeyModule puts a true flag into the key set,
 * which marks the class as one Hilt can create.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavouritesViewModel_HiltModules {
  private FavouritesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FavouritesViewModel.class)
    public abstract ViewModel binds(FavouritesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FavouritesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
