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
    /**
     * Before each test, the rule creates files numbered 00 to 34 in each folder and points
     * firebase.stub.dir at them; afterwards it deletes them.
     */
    @get:Rule
    val data = StubData(images = 35, audio = 35)

    @Test
    fun bothPageTenThenTwentyUntilNoMoreData() {
        val audio = AudioStatusViewModel(FirebaseAudioStorage())
        val images = ImageStatusViewModel(FirebaseImagesStorage(), StorageUtil(RuntimeEnvironment.getApplication()))
        val states = {
            listOf(audio.audioUrisState.value.size to audio.audioDataState.value, images.imageUrisState.value.size to images.imagesDataState.value)
        }
        // No fetch has run yet, so these first ten items must come from the view models'
        // constructors.
        assertEquals(List(2) { 10 to DataLoadingState.Loaded }, states())
        audio.fetchMoreAudioUris()
        images.fetchMoreImageUris()
        assertEquals(List(2) { 30 to DataLoadingState.Loaded }, states())
        audio.fetchMoreAudioUris()
        images.fetchMoreImageUris()
        assertEquals(List(2) { 35 to DataLoadingState.NoMoreData }, states())
        assertEquals(listOf(data.url("audio/audio34.wav"), data.url("images/images34.png")), listOf(audio.audioUrisState.value.last(), images.imageUrisState.value.last()))
    }
}
