/*
 * Builds FirebasePoemsViewModel instances for Dagger from a Provider of
 * FirebaseRealtimePoetryRepository. create() stores the provider. Each get() requests a repository
 * and routes it through newInstance(), which simply calls the view model constructor.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import com.lormetro.poetry.turab.spinsher.repository.FirebaseRealtimePoetryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebasePoemsViewModel_Factory implements Factory<FirebasePoemsViewModel> {
  private final Provider<FirebaseRealtimePoetryRepository> repositoryProvider;

  public FirebasePoemsViewModel_Factory(
      Provider<FirebaseRealtimePoetryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirebasePoemsViewModel get() {
    // A new view model is returned each time, and the repository inside it is whatever the
    // provider hands back under its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static FirebasePoemsViewModel_Factory create(
      Provider<FirebaseRealtimePoetryRepository> repositoryProvider) {
    return new FirebasePoemsViewModel_Factory(repositoryProvider);
  }

  public static FirebasePoemsViewModel newInstance(FirebaseRealtimePoetryRepository repository) {
    return new FirebasePoemsViewModel(repository);
  }
}
