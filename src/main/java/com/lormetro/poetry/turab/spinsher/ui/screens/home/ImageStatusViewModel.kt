/*
 * Keeps a growing list of image URLs and a loading status as read-only state flows, and exposes
 * its StorageUtil instance publicly. Creation reads the total image count, then fetches the first
 * batch into the list and marks Loaded or Error. fetchMoreImageUris sets Loading and appends the
 * next fetched batch to a copy of the current list. It then switches to NoMoreData once the number
 * of URLs held reaches the total.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseImagesStorage
import com.lormetro.poetry.turab.spinsher.util.DataLoadingState
import com.lormetro.poetry.turab.spinsher.util.StorageUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ImageStatusViewModel @Inject constructor(
    private val firebaseImagesStorage: FirebaseImagesStorage,
    val storageUtil: StorageUtil
) :
    ViewModel() {

    private val _imageUrisState = MutableStateFlow<List<String>>(listOf())
    val imageUrisState = _imageUrisState.asStateFlow()

    private val _imagesDataState = MutableStateFlow(DataLoadingState.Loading)
    val imagesDataState = _imagesDataState.asStateFlow()

    /**
     * Zero until the init coroutine reads the total from storage. It is compared with the list
     * size after each extra fetch.
     */
    private var imagesCount = 0

    init {
        viewModelScope.launch {
            imagesCount = firebaseImagesStorage.getTotalItemsSize()
            firebaseImagesStorage.fetchImageUrls(onSuccess = {
                _imageUrisState.value = it
                _imagesDataState.value = DataLoadingState.Loaded
            }, onError = {
                _imagesDataState.value = DataLoadingState.Error
            })
        }
    }

    fun fetchMoreImageUris() {
        _imagesDataState.value = DataLoadingState.Loading
        viewModelScope.launch {
            firebaseImagesStorage.fetchImageUrls(onSuccess = {
                val uriList = imageUrisState.value.toMutableList()
                uriList.addAll(it)
                _imageUrisState.value = uriList
                _imagesDataState.value = DataLoadingState.Loaded
            }, onError = {
                _imagesDataState.value = DataLoadingState.Error
            })
            // For example, with a total of 30, the state becomes NoMoreData once batches bring the
            // list to 30 URLs. At 25 it keeps the value set by the callback.
            if (_imageUrisState.value.size >= imagesCount) {
                _imagesDataState.value = DataLoadingState.NoMoreData
            }
        }
    }

}
