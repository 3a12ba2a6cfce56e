/*
 * Builds FirebaseRealtimePoetryRepository objects for Dagger from a Provider of
 * FirebaseRealTimePoetry. The graph calls create() once to store the provider and then calls get()
 * for each request. get() passes the value through newInstance(), which is just the constructor
 * call.
 */
package com.lormetro.poetry.turab.spinsher.repository;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.realtimedb.FirebaseRealTimePoetry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRealtimePoetryRepository_Factory implements Factory<FirebaseRealtimePoetryRepository> {
  private final Provider<FirebaseRealTimePoetry> firebaseRealTimePoetryProvider;

  public FirebaseRealtimePoetryRepository_Factory(
      Provider<FirebaseRealTimePoetry> firebaseRealTimePoetryProvider) {
    this.firebaseRealTimePoetryProvider = firebaseRealTimePoetryProvider;
  }

  @Override
  public FirebaseRealtimePoetryRepository get() {
    // The provider is asked again on every call, so whether repositories share one
    // FirebaseRealTimePoetry depends on how that type is bound.
    return newInstance(firebaseRealTimePoetryProvider.get());
  }

  public static FirebaseRealtimePoetryRepository_Factory create(
      Provider<FirebaseRealTimePoetry> firebaseRealTimePoetryProvider) {
    return new FirebaseRealtimePoetryRepository_Factory(firebaseRealTimePoetryProvider);
  }

  public static FirebaseRealtimePoetryRepository newInstance(
      FirebaseRealTimePoetry firebaseRealTimePoetry) {
    return new FirebaseRealtimePoetryRepository(firebaseRealTimePoetry);
  }
}
