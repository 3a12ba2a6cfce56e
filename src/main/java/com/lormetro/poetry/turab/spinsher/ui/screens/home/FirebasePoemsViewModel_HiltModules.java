/*
 * Registers FirebasePoemsViewModel in Hilt's view-model maps under its class key. BindsModule
 * contributes the injected instance as a ViewModel. KeyModule contributes a true flag to the key
 * set, which marks the class as one Hilt may construct.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FirebasePoemsViewModel_HiltModules {
  private FirebasePoemsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FirebasePoemsViewModel.class)
    public abstract ViewModel binds(FirebasePoemsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FirebasePoemsViewModel.class)
    public static boolean provide() {
      // The value never varies across classes, so the class key itself is the useful part of the
      // entry.
      return true;
    }
  }
}
