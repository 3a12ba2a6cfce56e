package com.lormetro.poetry.turab.spinsher

import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseAudioStorage
import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseImagesStorage
import com.lormetro.poetry.turab.spinsher.ui.screens.home.AudioStatusViewModel
import com.lormetro.poetry.turab.spinsher.ui.screens.home.ImageStatusViewModel
import com.lormetro.poetry.turab.spinsher.util.DataLoadingState
import com.lormetro.poetry.turab.spinsher.util.StorageUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paging states of both status view models over the storage stand-in. */
@RunWith(RobolectricTestRunner::class)
class PagingTest {
    @get:Rule
    val data = StubData(images = 0, audio = 25)

    @Test
    fun audioPagesTenThenTwentyUntilNoMoreData() {
        val model = AudioStatusViewModel(FirebaseAudioStorage())
        assertEquals(10 to DataLoadingState.Loaded, model.audioUrisState.value.size to model.audioDataState.value)
        model.fetchMoreAudioUris()
        assertEquals(25 to DataLoadingState.NoMoreData, model.audioUrisState.value.size to model.audioDataState.value)
        assertEquals(data.url("audio/audio24.wav"), model.audioUrisState.value.last())
    }

    @Test
    fun audioFailureShowsError() {
        data.makeUnreachable()
        val model = AudioStatusViewModel(FirebaseAudioStorage())
        assertEquals(emptyList<String>() to DataLoadingState.Error, model.audioUrisState.value to model.audioDataState.value)
    }

    @Test
    fun imagesFailureShowsError() {
        data.makeUnreachable()
        val model = ImageStatusViewModel(FirebaseImagesStorage(), StorageUtil(RuntimeEnvironment.getApplication()))
        assertEquals(emptyList<String>() to DataLoadingState.Error, model.imageUrisState.value to model.imagesDataState.value)
    }
}
