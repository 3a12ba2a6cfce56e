/*
 * Turns a Provider of PoetryDao into PoetryRepository instances for Dagger. create() keeps the
 * provider, and each get() takes a PoetryDao from it and passes it to newInstance(), which calls
 * the repository constructor.
 */
package com.lormetro.poetry.turab.spinsher.repository;

import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoetryRepository_Factory implements Factory<PoetryRepository> {
  private final Provider<PoetryDao> poetryDaoProvider;

  public PoetryRepository_Factory(Provider<PoetryDao> poetryDaoProvider) {
    this.poetryDaoProvider = poetryDaoProvider;
  }

  @Override
  public PoetryRepository get() {
    return newInstance(poetryDaoProvider.get());
  }

  public static PoetryRepository_Factory create(Provider<PoetryDao> poetryDaoProvider) {
    return new PoetryRepository_Factory(poetryDaoProvider);
  }

  /**
   * Can be called outside the graph, for example with a hand-built PoetryDao.
   */
  public static PoetryRepository newInstance(PoetryDao poetryDao) {
    return new PoetryRepository(poetryDao);
  }
}
