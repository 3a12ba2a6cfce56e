/*
 * Supplies FirebaseImagesStorage with no dependencies. create() always returns the same factory,
 * and get() delegates to provideFirebaseImageStorage, which asks AppModule.INSTANCE and rejects
 * null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseImagesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseImageStorageFactory implements Factory<FirebaseImagesStorage> {
  @Override
  public FirebaseImagesStorage get() {
    return provideFirebaseImageStorage();
  }

  public static AppModule_ProvideFirebaseImageStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseImagesStorage provideFirebaseImageStorage() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseImageStorage());
  }

  /**
   * The factory has no fields, so one lazily loaded instance serves every caller; the nested class
   * is initialized on the first create() under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseImageStorageFactory INSTANCE = new AppModule_ProvideFirebaseImageStorageFactory();
  }
}
