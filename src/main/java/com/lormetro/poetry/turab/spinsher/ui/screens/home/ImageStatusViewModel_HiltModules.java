/*
 * Lets Hilt supply ImageStatusViewModel through two entries keyed by its class. BindsModule maps
 * the key to the injected instance as a ViewModel. KeyModule places a true flag under the same key
 * in the set Hilt consults to decide whether it can create the class.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImageStatusViewModel_HiltModules {
  private ImageStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ImageStatusViewModel.class)
    public abstract ViewModel binds(ImageStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ImageStatusViewModel.class)
    public static boolean provide() {
      // Every class gets the same constant here, so the contribution consists in its class key.
      return true;
    }
  }
}
