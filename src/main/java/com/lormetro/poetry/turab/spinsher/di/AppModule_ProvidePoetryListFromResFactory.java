/*
 * Supplies a List<Poetry> built from a Context. get() resolves the Context, and
 * providePoetryListFromRes hands it to AppModule.INSTANCE, rejecting a null list with a
 * NullPointerException.
 */
package com.lormetro.poetry.turab.spinsher.di;

import android.content.Context;

import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvidePoetryListFromResFactory implements Factory<List<Poetry>> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePoetryListFromResFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public List<Poetry> get() {
    return providePoetryListFromRes(contextProvider.get());
  }

  public static AppModule_ProvidePoetryListFromResFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePoetryListFromResFactory(contextProvider);
  }

  /**
   * Only null is rejected; an empty list passes through unchanged, so consumers must handle zero
   * entries.
   */
  public static List<Poetry> providePoetryListFromRes(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePoetryListFromRes(context));
  }
}
