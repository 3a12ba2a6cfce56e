/*
 * Assembles ImageStatusViewModel instances for Dagger from two providers, one for
 * FirebaseImagesStorage and one for StorageUtil. create() keeps both providers. Each get() pulls
 * one value from each and passes them to newInstance(), which calls the two-argument constructor
 * in that parameter order.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home;

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseImagesStorage;
import com.lormetro.poetry.turab.spinsher.util.StorageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageStatusViewModel_Factory implements Factory<ImageStatusViewModel> {
  private final Provider<FirebaseImagesStorage> firebaseImagesStorageProvider;

  private final Provider<StorageUtil> storageUtilProvider;

  public ImageStatusViewModel_Factory(
      Provider<FirebaseImagesStorage> firebaseImagesStorageProvider,
      Provider<StorageUtil> storageUtilProvider) {
    this.firebaseImagesStorageProvider = firebaseImagesStorageProvider;
    this.storageUtilProvider = storageUtilProvider;
  }

  @Override
  public ImageStatusViewModel get() {
    // Java evaluates the arguments left to right, so the images storage is requested before
    // StorageUtil on every call. If either provider throws, no view model is built. Sharing of
    // either dependency follows its own binding.
    return newInstance(firebaseImagesStorageProvider.get(), storageUtilProvider.get());
  }

  public static ImageStatusViewModel_Factory create(
      Provider<FirebaseImagesStorage> firebaseImagesStorageProvider,
      Provider<StorageUtil> storageUtilProvider) {
    return new ImageStatusViewModel_Factory(firebaseImagesStorageProvider, storageUtilProvider);
  }

  public static ImageStatusViewModel newInstance(FirebaseImagesStorage firebaseImagesStorage,
      StorageUtil storageUtil) {
    // The argument order must match the constructor: images storage first, then StorageUtil.
    return new ImageStatusViewModel(firebaseImagesStorage, storageUtil);
  }
}
