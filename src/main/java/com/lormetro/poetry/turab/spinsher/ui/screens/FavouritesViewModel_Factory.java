/*
 * Builds a FavouritesViewModel for Dagger from a Provider of PoetryRepository. create() only wraps
 * the provider, and no repository is requested until get() runs. So whether view models share a
 * repository is decided by the provider's binding.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<PoetryRepository> repositoryProvider;

  public FavouritesViewModel_Factory(Provider<PoetryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // Each get() makes a new view model and asks the provider for the repository at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FavouritesViewModel_Factory create(Provider<PoetryRepository> repositoryProvider) {
    return new FavouritesViewModel_Factory(repositoryProvider);
  }

  public static FavouritesViewModel newInstance(PoetryRepository repository) {
    return new FavouritesViewModel(repository);
  }
}
