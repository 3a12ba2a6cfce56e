/*
 * Holds the list of poems read from the realtime database as a state flow. Creation launches two
 * coroutines: one loads every poem once, and the other registers a repository listener whose
 * callback replaces the list on each change. Both write the same flow, so the latest write wins.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormetro.poetry.turab.spinsher.data.model.Poem
import com.lormetro.poetry.turab.spinsher.repository.FirebaseRealtimePoetryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FirebasePoemsViewModel @Inject constructor(
    private val repository: FirebaseRealtimePoetryRepository
) : ViewModel() {

    private val _firebasePoemsState: MutableStateFlow<List<Poem>> = MutableStateFlow(emptyList())
    val firebasePoemsState = _firebasePoemsState.asStateFlow()

    init {
        getAllFromFirebase()
        addValueEventListener()

    }

    private fun getAllFromFirebase() {
        viewModelScope.launch {
            _firebasePoemsState.value = repository.fetchAllPoems()
        }
    }

    private fun addValueEventListener() {
        viewModelScope.launch {
            // Each callback delivers a full list that overwrites the state rather than merging
            // with it.
            repository.addValueEventListener {
                _firebasePoemsState.value = it
            }
        }
    }

}
