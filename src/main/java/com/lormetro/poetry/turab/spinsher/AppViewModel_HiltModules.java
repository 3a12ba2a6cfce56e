/*
 * Registers AppViewModel with Hilt in two halves: KeyModule adds its class to the key set held by
 * ActivityRetainedC, and BindsModule binds the instance as a ViewModel inside ViewModelC.
 */
package com.lormetro.poetry.turab.spinsher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppViewModel_HiltModules {
  private AppViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AppViewModel.class)
    public static boolean provide() {
      // The boolean only marks the key as present and carries no other meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected AppViewModel under the ViewModel type, keyed by its class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AppViewModel.class)
    public abstract ViewModel binds(AppViewModel viewModel);
  }
}
