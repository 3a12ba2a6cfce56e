/*
 * Supplies an AdmobAdsManager to the dependency graph. get() pulls a Context from the held
 * provider and hands it to the static provideAdmobAdsManager, which calls AppModule.INSTANCE and
 * throws a NullPointerException if the module returns null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import android.content.Context;

import com.lormetro.poetry.turab.spinsher.ads.AdmobAdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdmobAdsManagerFactory implements Factory<AdmobAdsManager> {
  /**
   * This provider is queried on every get(), and this class caches nothing, so each call asks the
   * module again.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdmobAdsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdmobAdsManager get() {
    return provideAdmobAdsManager(contextProvider.get());
  }

  public static AppModule_ProvideAdmobAdsManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAdmobAdsManagerFactory(contextProvider);
  }

  public static AdmobAdsManager provideAdmobAdsManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdmobAdsManager(context));
  }
}
