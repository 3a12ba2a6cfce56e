/*
 * Keeps the favourite poems for the screen: a collector started at creation copies each list from
 * the repository's favourites flow into a read-only state flow that observers read.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry
import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FavouritesViewModel @Inject constructor(
    private val repository: PoetryRepository
) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list until the first emission arrives.
     */
    private val _favListUiState = MutableStateFlow<List<Poetry>>(emptyList())
    val favListUiState: StateFlow<List<Poetry>> = _favListUiState.asStateFlow()

    init {
        getFavList()
    }

    private fun getFavList() {
        viewModelScope.launch {
            // This collection runs until the view model is cleared and its scope is cancelled.
            repository.getFavPoetryList().collect { latestList ->
                _favListUiState.value = latestList
            }
        }
    }
}
