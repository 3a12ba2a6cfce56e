/*
 * Creates PoetryViewModel instances for Dagger from a Provider of PoetryRepository. create() wraps
 * the provider once. Each get() asks it for a repository and hands that to newInstance(), which is
 * the plain constructor call.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoetryViewModel_Factory implements Factory<PoetryViewModel> {
  private final Provider<PoetryRepository> poetryRepositoryProvider;

  public PoetryViewModel_Factory(Provider<PoetryRepository> poetryRepositoryProvider) {
    this.poetryRepositoryProvider = poetryRepositoryProvider;
  }

  @Override
  public PoetryViewModel get() {
    // Every get() builds a new view model, and only the repository may be shared between them,
    // depending on its binding.
    return newInstance(poetryRepositoryProvider.get());
  }

  public static PoetryViewModel_Factory create(
      Provider<PoetryRepository> poetryRepositoryProvider) {
    return new PoetryViewModel_Factory(poetryRepositoryProvider);
  }

  public static PoetryViewModel newInstance(PoetryRepository poetryRepository) {
    return new PoetryViewModel(poetryRepository);
  }
}
