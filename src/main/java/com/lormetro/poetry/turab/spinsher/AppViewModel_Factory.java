/*
 * Builds AppViewModel instances from six providers: the repository, a poetry list, app preferences
 * and the three ad managers. create stores the providers, and get resolves each one and hands the
 * results, in constructor order, to newInstance, which is where this class calls the AppViewModel
 * constructor.
 */
package com.lormetro.poetry.turab.spinsher;

import com.lormetro.poetry.turab.spinsher.ads.AdmobAdsManager;
import com.lormetro.poetry.turab.spinsher.ads.FacebookAdsManager;
import com.lormetro.poetry.turab.spinsher.ads.UnityAdsManager;
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry;
import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository;
import com.lormetro.poetry.turab.spinsher.util.AppPrefs;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<PoetryRepository> poetryRepositoryProvider;

  private final Provider<List<Poetry>> poetryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<UnityAdsManager> unityAdsManagerProvider;

  private final Provider<FacebookAdsManager> facebookAdsManagerProvider;

  private final Provider<AdmobAdsManager> admobAdsManagerProvider;

  public AppViewModel_Factory(Provider<PoetryRepository> poetryRepositoryProvider,
      Provider<List<Poetry>> poetryProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider,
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
    // Every call resolves all six providers again and builds a fresh AppViewModel. Whether the
    // arguments are shared between calls depends on how each provider is scoped, not on this
    // class.
    return newInstance(poetryRepositoryProvider.get(), poetryProvider.get(), appPrefsProvider.get(), unityAdsManagerProvider.get(), facebookAdsManagerProvider.get(), admobAdsManagerProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static AppViewModel_Factory create(Provider<PoetryRepository> poetryRepositoryProvider,
      Provider<List<Poetry>> poetryProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider,
      Provider<FacebookAdsManager> facebookAdsManagerProvider,
      Provider<AdmobAdsManager> admobAdsManagerProvider) {
    return new AppViewModel_Factory(poetryRepositoryProvider, poetryProvider, appPrefsProvider, unityAdsManagerProvider, facebookAdsManagerProvider, admobAdsManagerProvider);
  }

  /**
   * Skips the providers and passes already-built dependencies straight to the constructor in the
   * same order, so callers must supply every argument themselves.
   */
  public static AppViewModel newInstance(PoetryRepository poetryRepository, List<Poetry> poetry,
      AppPrefs appPrefs, UnityAdsManager unityAdsManager, FacebookAdsManager facebookAdsManager,
      AdmobAdsManager admobAdsManager) {
    return new AppViewModel(poetryRepository, poetry, appPrefs, unityAdsManager, facebookAdsManager, admobAdsManager);
  }
}
