/*
 * Wraps PoetryDao for the local poetry table: reads are returned as Flows, while seeding,
 * favourite toggling and clearing are suspend writes through the DAO.
 */
package com.lormetro.poetry.turab.spinsher.repository

import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry
import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class PoetryRepository @Inject constructor(private val poetryDao: PoetryDao) {

    // Seeds the database only when it is still empty
    suspend fun insertAllPoetry(poetry: List<Poetry>) {
        if(poetryDao.getPoetryCount() != 0)return
        poetryDao.insertAllPoetry(poetry)
    }
    suspend fun toggleFavourite(id: Int) {
        // firstOrNull takes only the first emission, so the toggle flips the currently stored
        // value once; if the Flow completes without emitting, nothing is updated.
        val poetry = poetryDao.getPoetryById(id).firstOrNull()
        poetry?.let {
            it.isFavourite = !it.isFavourite
            poetryDao.updatePoetry(it)
        }
    }
    fun getPoetryList(): Flow<List<Poetry>> {
        return poetryDao.getPoetryList()
    }

    fun getFavPoetryList(): Flow<List<Poetry>> {
        return poetryDao.getFavouritePoetry()
    }

    fun getPoetryById(id: Int): Flow<Poetry> {
        return poetryDao.getPoetryById(id)
    }

    suspend fun deleteAllPoetry() {
        poetryDao.deleteAllPoetry()
    }


}
