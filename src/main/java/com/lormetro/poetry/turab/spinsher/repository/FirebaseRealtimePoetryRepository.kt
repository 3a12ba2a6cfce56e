/*
 * Thin repository that passes calls straight through to FirebaseRealTimePoetry: a one-shot suspend
 * fetch of all poems, and registration of a callback that is handed lists of poems.
 */
package com.lormetro.poetry.turab.spinsher.repository

import com.lormetro.poetry.turab.spinsher.data.model.Poem
import com.lormetro.poetry.turab.spinsher.data.remote.firebase.realtimedb.FirebaseRealTimePoetry
import javax.inject.Inject

class FirebaseRealtimePoetryRepository @Inject constructor(private val firebaseRealTimePoetry: FirebaseRealTimePoetry) {

    suspend fun fetchAllPoems(): List<Poem> {
        return firebaseRealTimePoetry.fetchAllPoems()
    }
    fun addValueEventListener(listener: (List<Poem>) -> Unit) {
        firebaseRealTimePoetry.addValueEventListener(listener)
    }




}
