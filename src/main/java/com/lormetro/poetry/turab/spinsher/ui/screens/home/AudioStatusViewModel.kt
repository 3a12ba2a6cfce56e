/*
 * Keeps a growing list of audio URLs and a loading status for the home screen, both exposed
 * read-only as state flows. On creation it reads the total item count from storage, then fetches
 * the first batch, which replaces the list. Each fetchMoreAudioUris call sets Loading, fetches
 * again and appends the batch to the current list. It then compares the list length with the
 * stored total to decide on NoMoreData. A selected URL is also held in memory behind a setter and
 * getter.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseAudioStorage
import com.lormetro.poetry.turab.spinsher.util.DataLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AudioStatusViewModel @Inject constructor(private val firebaseAudioStorage: FirebaseAudioStorage) :
    ViewModel() {

    /**
     * Starts empty. The init fetch replaces it wholesale, while later fetches append to a copy, so
     * observers get a new list instance each time.
     */
    private val _audioUrisState = MutableStateFlow<List<String>>(listOf())
    val audioUrisState = _audioUrisState.asStateFlow()

    private val _audioDataState = MutableStateFlow(DataLoadingState.Loading)
    val audioDataState = _audioDataState.asStateFlow()

    /**
     * Total reported by storage at init. Its only use is the NoMoreData comparison after each
     * extra fetch.
     */
    private var audioCount = 0
    private var selectedMediaItem = ""

    init {
        viewModelScope.launch {
            // Read before the first fetch so the count is in place for later comparisons.
            audioCount = firebaseAudioStorage.getTotalAudioItemsSize()
            firebaseAudioStorage.fetchAudioUrls(onSuccess = {
                _audioUrisState.value = it
                _audioDataState.value = DataLoadingState.Loaded
            }, onError = {
                _audioDataState.value = DataLoadingState.Error
            })
        }
    }

    fun setAsSelectedMediaItem(mediaItemUrl: String) {
        selectedMediaItem = mediaItemUrl
    }

    fun getSelectedMediaItemUrl(): String {
        return selectedMediaItem
    }

    fun fetchMoreAudioUris() {
        _audioDataState.value = DataLoadingState.Loading
        viewModelScope.launch {
            firebaseAudioStorage.fetchAudioUrls(onSuccess = {
                val uriList = audioUrisState.value.toMutableList()
                uriList.addAll(it)
                _audioUrisState.value = uriList
                _audioDataState.value = DataLoadingState.Loaded
            }, onError = {
                _audioDataState.value = DataLoadingState.Error
            })
            // A size equal to or above the total marks the end. For example, a total of 20 with 20
            // URLs held gives NoMoreData, while with 15 held the state set by the callback stays.
            if (_audioUrisState.value.size >= audioCount) {
                _audioDataState.value = DataLoadingState.NoMoreData
            }
        }
    }
}
