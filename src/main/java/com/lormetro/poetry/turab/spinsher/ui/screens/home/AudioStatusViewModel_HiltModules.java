/*
 * Hooks AudioStatusViewModel into Hilt's view-model maps. BindsModule binds the injected instance
 * under its class key as a ViewModel. KeyModule adds a true entry under the same key to the key
 * set that tells Hilt the class is injectable.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioStatusViewModel_HiltModules {
  private AudioStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AudioStatusViewModel.class)
    public abstract ViewModel binds(AudioStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AudioStatusViewModel.class)
    public static boolean provide() {
      // The value is a constant shared by every class, so only the presence of the class key
      // carries meaning.
      return true;
    }
  }
}
