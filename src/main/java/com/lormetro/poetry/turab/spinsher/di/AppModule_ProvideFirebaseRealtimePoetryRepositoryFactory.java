/*
 * Wraps a FirebaseRealTimePoetry source into a FirebaseRealtimePoetryRepository. get() resolves
 * the source through the held provider, then provideFirebaseRealtimePoetryRepository passes it to
 * AppModule.INSTANCE. It throws a NullPointerException if the module returns null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.realtimedb.FirebaseRealTimePoetry;
import com.lormetro.poetry.turab.spinsher.repository.FirebaseRealtimePoetryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseRealtimePoetryRepositoryFactory implements Factory<FirebaseRealtimePoetryRepository> {
  /**
   * Asked on each get(); this class keeps no cache, so whether several repositories share one
   * source depends on what this provider returns.
   */
  private final Provider<FirebaseRealTimePoetry> firebaseRealTimePoetryProvider;

  public AppModule_ProvideFirebaseRealtimePoetryRepositoryFactory(
      Provider<FirebaseRealTimePoetry> firebaseRealTimePoetryProvider) {
    this.firebaseRealTimePoetryProvider = firebaseRealTimePoetryProvider;
  }

  @Override
  public FirebaseRealtimePoetryRepository get() {
    return provideFirebaseRealtimePoetryRepository(firebaseRealTimePoetryProvider.get());
  }

  public static AppModule_ProvideFirebaseRealtimePoetryRepositoryFactory create(
      Provider<FirebaseRealTimePoetry> firebaseRealTimePoetryProvider) {
    return new AppModule_ProvideFirebaseRealtimePoetryRepositoryFactory(firebaseRealTimePoetryProvider);
  }

  /**
   * Static entry point for callers that already hold the source and need no provider, with the
   * same null check.
   */
  public static FirebaseRealtimePoetryRepository provideFirebaseRealtimePoetryRepository(
      FirebaseRealTimePoetry firebaseRealtimePoetry) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseRealtimePoetryRepository(firebaseRealtimePoetry));
  }
}
