/*
 * Produces the FirebaseRealTimePoetry source with no inputs. create() returns a shared factory,
 * and every get() calls AppModule.INSTANCE.provideFirebaseRealTimeDb, failing on null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.realtimedb.FirebaseRealTimePoetry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseRealTimeDbFactory implements Factory<FirebaseRealTimePoetry> {
  @Override
  public FirebaseRealTimePoetry get() {
    return provideFirebaseRealTimeDb();
  }

  /**
   * Returns the holder's instance instead of a new object, since the factory has no state that
   * could differ.
   */
  public static AppModule_ProvideFirebaseRealTimeDbFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRealTimePoetry provideFirebaseRealTimeDb() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseRealTimeDb());
  }

  /**
   * Initialized when create() first runs, under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseRealTimeDbFactory INSTANCE = new AppModule_ProvideFirebaseRealTimeDbFactory();
  }
}
