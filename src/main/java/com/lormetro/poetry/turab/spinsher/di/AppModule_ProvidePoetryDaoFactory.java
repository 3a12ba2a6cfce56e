/*
 * Obtains the PoetryDao. get() pulls the Application from the held provider, and providePoetryDao
 * passes it to AppModule.INSTANCE, throwing a NullPointerException if the module returns null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import android.app.Application;

import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePoetryDaoFactory implements Factory<PoetryDao> {
  /**
   * Typed as Application, so only the application object, not an arbitrary Context, can feed the
   * module here.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvidePoetryDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PoetryDao get() {
    return providePoetryDao(contextProvider.get());
  }

  public static AppModule_ProvidePoetryDaoFactory create(Provider<Application> contextProvider) {
    return new AppModule_ProvidePoetryDaoFactory(contextProvider);
  }

  public static PoetryDao providePoetryDao(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePoetryDao(context));
  }
}
