/*
 * Supplies AudioStatusViewModel instances to Dagger from a Provider of FirebaseAudioStorage.
 * create() captures the provider once, and get() draws a FirebaseAudioStorage from it on each
 * call. newInstance() then passes that storage straight to the view model's constructor.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseAudioStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioStatusViewModel_Factory implements Factory<AudioStatusViewModel> {
  private final Provider<FirebaseAudioStorage> firebaseAudioStorageProvider;

  public AudioStatusViewModel_Factory(
      Provider<FirebaseAudioStorage> firebaseAudioStorageProvider) {
    this.firebaseAudioStorageProvider = firebaseAudioStorageProvider;
  }

  @Override
  public AudioStatusViewModel get() {
    // Each call yields a new AudioStatusViewModel. Whether they share one FirebaseAudioStorage is
    // decided by that type's binding, not here.
    return newInstance(firebaseAudioStorageProvider.get());
  }

  public static AudioStatusViewModel_Factory create(
      Provider<FirebaseAudioStorage> firebaseAudioStorageProvider) {
    return new AudioStatusViewModel_Factory(firebaseAudioStorageProvider);
  }

  public static AudioStatusViewModel newInstance(FirebaseAudioStorage firebaseAudioStorage) {
    return new AudioStatusViewModel(firebaseAudioStorage);
  }
}
