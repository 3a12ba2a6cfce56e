/*
 * Room queries on the poetry table. The list reads return Flows that emit again whenever the table
 * changes, and both lists are ordered newest id first. Writes and the row count are suspend calls.
 */
package com.lormetro.poetry.turab.spinsher.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PoetryDao {
    @Query("SELECT * FROM poetry ORDER BY poetryId DESC")
    fun getPoetryList(): Flow<List<Poetry>>

    /**
     * isFav defaults to true, so a call with no argument returns the favourites.
     */
    @Query("SELECT * FROM poetry WHERE isFavourite = :isFav ORDER BY poetryId DESC")
    fun getFavouritePoetry(
        isFav: Boolean = true
    ): Flow<List<Poetry>>

    @Query("SELECT * FROM poetry WHERE poetryId = :id")
    fun getPoetryById(id: Int): Flow<Poetry>

    /**
     * IGNORE skips rows whose key already exists, while rows with null ids always get new keys.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllPoetry(poetry: List<Poetry>)

    @Update
    suspend fun updatePoetry(poetry: Poetry)

    @Query("DELETE FROM poetry")
    suspend fun deleteAllPoetry()

    @Query(value = "SELECT COUNT(*) FROM poetry")
    suspend fun getPoetryCount(): Int
}
