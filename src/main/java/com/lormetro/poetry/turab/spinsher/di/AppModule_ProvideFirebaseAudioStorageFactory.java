/*
 * Hands out FirebaseAudioStorage with no inputs. create() returns one shared factory, and each
 * get() calls AppModule.INSTANCE.provideFirebaseAudioStorage, throwing if it returns null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseAudioStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAudioStorageFactory implements Factory<FirebaseAudioStorage> {
  @Override
  public FirebaseAudioStorage get() {
    return provideFirebaseAudioStorage();
  }

  public static AppModule_ProvideFirebaseAudioStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAudioStorage provideFirebaseAudioStorage() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAudioStorage());
  }

  /**
   * The holder class is loaded only when create() first touches it, so the single stateless
   * instance is built lazily and the JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseAudioStorageFactory INSTANCE = new AppModule_ProvideFirebaseAudioStorageFactory();
  }
}
