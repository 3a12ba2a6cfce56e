/*
 * Holds one poem for the screen and passes on favourite toggles: getPoetryById collects the
 * repository's flow for that id into poetryState, while toggleFavourite only asks the repository
 * to flip the flag, so the screen sees the change only through what that flow emits next.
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
class PoetryViewModel @Inject constructor(
    private val poetryRepository: PoetryRepository
) : ViewModel() {

    /**
     * A default Poetry() is shown until getPoetryById's flow first emits.
     */
    private val _poetryState = MutableStateFlow(Poetry())
    val poetryState: StateFlow<Poetry> = _poetryState.asStateFlow()

    fun getPoetryById(id: Int) {
        viewModelScope.launch {
            poetryRepository.getPoetryById(id).collect { latestValue ->
                _poetryState.value = latestValue
            }
        }

    }

    fun toggleFavourite(id: Int) {
        viewModelScope.launch {
            poetryRepository.toggleFavourite(id)
        }
    }

}
