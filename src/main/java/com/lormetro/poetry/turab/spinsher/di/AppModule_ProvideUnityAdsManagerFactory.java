/*
 * Provides a UnityAdsManager from the Application. get() resolves it through the held provider,
 * and provideUnityAdsManager passes it to AppModule.INSTANCE, failing with a NullPointerException
 * if the module returns null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import android.app.Application;

import com.lormetro.poetry.turab.spinsher.ads.UnityAdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUnityAdsManagerFactory implements Factory<UnityAdsManager> {
  /**
   * Needs the Application, unlike the Admob and Facebook ad factories, which accept any Context.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvideUnityAdsManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnityAdsManager get() {
    return provideUnityAdsManager(contextProvider.get());
  }

  public static AppModule_ProvideUnityAdsManagerFactory create(
      Provider<Application> contextProvider) {
    return new AppModule_ProvideUnityAdsManagerFactory(contextProvider);
  }

  public static UnityAdsManager provideUnityAdsManager(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUnityAdsManager(context));
  }
}
