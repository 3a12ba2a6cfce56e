/*
 * Yields a FacebookAdsManager from a Context. get() takes the Context from the held provider and
 * forwards it to provideFaceBookAdsManager, which calls AppModule.INSTANCE and throws a
 * NullPointerException on a null result.
 */
package com.lormetro.poetry.turab.spinsher.di;

import android.content.Context;

import com.lormetro.poetry.turab.spinsher.ads.FacebookAdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFaceBookAdsManagerFactory implements Factory<FacebookAdsManager> {
  /**
   * Typed as a plain Context, not the Application that the AppPrefs, PoetryDao, StorageUtil and
   * UnityAdsManager factories require.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFaceBookAdsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAdsManager get() {
    return provideFaceBookAdsManager(contextProvider.get());
  }

  public static AppModule_ProvideFaceBookAdsManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFaceBookAdsManagerFactory(contextProvider);
  }

  public static FacebookAdsManager provideFaceBookAdsManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFaceBookAdsManager(context));
  }
}
