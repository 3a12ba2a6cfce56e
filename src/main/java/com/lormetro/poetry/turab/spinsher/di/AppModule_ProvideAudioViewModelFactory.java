/*
 * Produces an AudioStatusViewModel that depends on audio storage. get() resolves a
 * FirebaseAudioStorage from the held provider and passes it to provideAudioViewModel. That method
 * asks AppModule.INSTANCE for the view model and throws a NullPointerException if the result is
 * null.
 */
package com.lormetro.poetry.turab.spinsher.di;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseAudioStorage;
import com.lormetro.poetry.turab.spinsher.ui.screens.home.AudioStatusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioViewModelFactory implements Factory<AudioStatusViewModel> {
  /**
   * Queried on each get(), so the storage is resolved before the view model is built, and a
   * failure there stops construction.
   */
  private final Provider<FirebaseAudioStorage> audioStorageProvider;

  public AppModule_ProvideAudioViewModelFactory(
      Provider<FirebaseAudioStorage> audioStorageProvider) {
    this.audioStorageProvider = audioStorageProvider;
  }

  @Override
  public AudioStatusViewModel get() {
    return provideAudioViewModel(audioStorageProvider.get());
  }

  public static AppModule_ProvideAudioViewModelFactory create(
      Provider<FirebaseAudioStorage> audioStorageProvider) {
    return new AppModule_ProvideAudioViewModelFactory(audioStorageProvider);
  }

  public static AudioStatusViewModel provideAudioViewModel(FirebaseAudioStorage audioStorage) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioViewModel(audioStorage));
  }
}
