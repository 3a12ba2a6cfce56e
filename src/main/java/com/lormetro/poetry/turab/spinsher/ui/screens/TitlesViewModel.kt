/*
 * Supplies the list of all poems for the titles screen: at creation it collects the repository's
 * full poetry flow in the view model scope and copies every emitted list into a read-only state
 * flow.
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
class TitlesViewModel @Inject constructor(
    private val poetryRepository: PoetryRepository
) : ViewModel() {


    /**
     * Empty until the first emission, which observers can't tell apart from an empty library.
     */
    private val _titlesState = MutableStateFlow<List<Poetry>>(emptyList())
    val titlesState: StateFlow<List<Poetry>> = _titlesState.asStateFlow()

    init {
        getAllTitles()
    }

    private fun getAllTitles() {
        viewModelScope.launch {
            poetryRepository.getPoetryList().collect { latestList ->
                _titlesState.value = latestList
            }
        }
    }

}
