/*
 * Builds AppPrefs from the Application. get() asks the held provider for the Application, then
 * provideAppPrefs passes it to AppModule.INSTANCE and throws a NullPointerException if the module
 * returns null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import android.app.Application;

import com.lormetro.poetry.turab.spinsher.util.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPrefsFactory implements Factory<AppPrefs> {
  private final Provider<Application> contextProvider;

  public AppModule_ProvideAppPrefsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    return provideAppPrefs(contextProvider.get());
  }

  public static AppModule_ProvideAppPrefsFactory create(Provider<Application> contextProvider) {
    return new AppModule_ProvideAppPrefsFactory(contextProvider);
  }

  /**
   * Static, so a caller that already holds an Application can build AppPrefs without a factory
   * instance and still get the null check.
   */
  public static AppPrefs provideAppPrefs(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppPrefs(context));
  }
}
