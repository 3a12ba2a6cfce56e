/*
 * Assembles an AppViewModel from six dependencies: a poetry repository, a poetry list, AppPrefs
 * and three ad managers. get() resolves each provider once, in constructor order, and passes the
 * results to provideAppViewModel. That method delegates to AppModule.INSTANCE and checks the
 * return for null. The only state is the final provider fields, and nothing is cached, so each
 * get() returns whatever the module builds on that call.
 */
package com.lormetro.poetry.turab.spinsher.di;

import com.lormetro.poetry.turab.spinsher.AppViewModel;
import com.lormetro.poetry.turab.spinsher.ads.AdmobAdsManager;
import com.lormetro.poetry.turab.spinsher.ads.FacebookAdsManager;
import com.lormetro.poetry.turab.spinsher.ads.UnityAdsManager;
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry;
import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository;
import com.lormetro.poetry.turab.spinsher.util.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideAppViewModelFactory implements Factory<AppViewModel> {
  private final Provider<PoetryRepository> poetryRepositoryProvider;

  private final Provider<List<Poetry>> poetryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<UnityAdsManager> unityAdsManagerProvider;

  private final Provider<FacebookAdsManager> facebookAdsManagerProvider;

  private final Provider<AdmobAdsManager> admobAdsManagerProvider;

  public AppModule_ProvideAppViewModelFactory(
      Provider<PoetryRepository> poetryRepositoryProvider, Provider<List<Poetry>> poetryProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<UnityAdsManager> unityAdsManagerProvider,
      Provider<FacebookAdsManager> facebookAdsManagerProvider,
      Provider<AdmobAdsManager> admobAdsManagerProvider) {
    this.poetryRepositoryProvider = poetryRepositoryProvider;
    this.poetryProvider = poetryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.unityAdsManagerProvider = unityAdsManagerProvider;
    this.facebookAdsManagerProvider = facebookAdsManagerProvider;
    this.admobAdsManagerProvider = admobAdsManagerProvider;
  }

  @Override
  public AppViewModel get() {
    // Providers are called left to right, so if one throws, the later ones are never resolved and
    // no view model is built.
    return provideAppViewModel(poetryRepositoryProvider.get(), poetryProvider.get(), appPrefsProvider.get(), unityAdsManagerProvider.get(), facebookAdsManagerProvider.get(), admobAdsManagerProvider.get());
  }

  public static AppModule_ProvideAppViewModelFactory create(
      Provider<PoetryRepository> poetryRepositoryProvider, Provider<List<Poetry>> poetryProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<UnityAdsManager> unityAdsManagerProvider,
      Provider<FacebookAdsManager> facebookAdsManagerProvider,
      Provider<AdmobAdsManager> admobAdsManagerProvider) {
    // The arguments must follow the constructor's parameter order; all six provider types differ,
    // so a swap fails to compile.
    return new AppModule_ProvideAppViewModelFactory(poetryRepositoryProvider, poetryProvider, appPrefsProvider, unityAdsManagerProvider, facebookAdsManagerProvider, admobAdsManagerProvider);
  }

  public static AppViewModel provideAppViewModel(PoetryRepository poetryRepository,
      List<Poetry> poetry, AppPrefs appPrefs, UnityAdsManager unityAdsManager,
      FacebookAdsManager facebookAdsManager, AdmobAdsManager admobAdsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null view model.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppViewModel(poetryRepository, poetry, appPrefs, unityAdsManager, facebookAdsManager, admobAdsManager));
  }
}
