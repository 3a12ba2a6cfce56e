/*
 * Creates a PoetryRepository over a PoetryDao. get() resolves the DAO through the held provider,
 * then providePoetryRepository gives it to AppModule.INSTANCE and throws a NullPointerException if
 * the result is null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDao;
import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePoetryRepositoryFactory implements Factory<PoetryRepository> {
  /**
   * Resolved on every get(), so the DAO and whatever it needs are obtained before the repository
   * is built; a failure there means no repository.
   */
  private final Provider<PoetryDao> poetryDaoProvider;

  public AppModule_ProvidePoetryRepositoryFactory(Provider<PoetryDao> poetryDaoProvider) {
    this.poetryDaoProvider = poetryDaoProvider;
  }

  @Override
  public PoetryRepository get() {
    return providePoetryRepository(poetryDaoProvider.get());
  }

  public static AppModule_ProvidePoetryRepositoryFactory create(
      Provider<PoetryDao> poetryDaoProvider) {
    return new AppModule_ProvidePoetryRepositoryFactory(poetryDaoProvider);
  }

  public static PoetryRepository providePoetryRepository(PoetryDao poetryDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePoetryRepository(poetryDao));
  }
}
