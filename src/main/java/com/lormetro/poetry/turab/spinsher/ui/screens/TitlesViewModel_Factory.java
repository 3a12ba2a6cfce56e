/*
 * Produces TitlesViewModel instances for Dagger, backed by a Provider of PoetryRepository.
 * create() stores the provider. Each get() fetches a repository from it and forwards it to
 * newInstance(), which calls the constructor.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens;

import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitlesViewModel_Factory implements Factory<TitlesViewModel> {
  private final Provider<PoetryRepository> poetryRepositoryProvider;

  public TitlesViewModel_Factory(Provider<PoetryRepository> poetryRepositoryProvider) {
    this.poetryRepositoryProvider = poetryRepositoryProvider;
  }

  @Override
  public TitlesViewModel get() {
    // A fresh TitlesViewModel comes back on every call, while the repository instance depends on
    // how the provider is scoped.
    return newInstance(poetryRepositoryProvider.get());
  }

  public static TitlesViewModel_Factory create(
      Provider<PoetryRepository> poetryRepositoryProvider) {
    return new TitlesViewModel_Factory(poetryRepositoryProvider);
  }

  public static TitlesViewModel newInstance(PoetryRepository poetryRepository) {
    return new TitlesViewModel(poetryRepository);
  }
}
