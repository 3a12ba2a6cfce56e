/*
 * Builds a StorageUtil from the Application. get() asks the held provider for it, and
 * provideStorageUtil forwards it to AppModule.INSTANCE, throwing a NullPointerException on a null
 * return.
 */
package com.lormetro.poetry.turab.spinsher.di;

import android.app.Application;

import com.lormetro.poetry.turab.spinsher.util.StorageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStorageUtilFactory implements Factory<StorageUtil> {
  private final Provider<Application> contextProvider;

  public AppModule_ProvideStorageUtilFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageUtil get() {
    return provideStorageUtil(contextProvider.get());
  }

  public static AppModule_ProvideStorageUtilFactory create(Provider<Application> contextProvider) {
    return new AppModule_ProvideStorageUtilFactory(contextProvider);
  }

  /**
   * Static, so a caller holding an Application can obtain StorageUtil directly with the same null
   * check.
   */
  public static StorageUtil provideStorageUtil(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStorageUtil(context));
  }
}
