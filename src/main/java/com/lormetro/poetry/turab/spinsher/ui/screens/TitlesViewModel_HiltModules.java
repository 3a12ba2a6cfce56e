/*
 * Declares two Hilt map contributions keyed by TitlesViewModel's class. BindsModule exposes the
 * injected TitlesViewModel as a ViewModel entry. KeyModule records a true flag in the key set,
 * which is what lets Hilt recognise the class.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TitlesViewModel_HiltModules {
  private TitlesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TitlesViewModel.class)
    public abstract ViewModel binds(TitlesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TitlesViewModel.class)
    public static boolean provide() {
      // The flag never varies, so the class key is what actually distinguishes this entry.
      return true;
    }
  }
}
