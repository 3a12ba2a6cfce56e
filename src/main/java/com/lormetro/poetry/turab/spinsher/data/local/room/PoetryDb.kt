/*
 * Holds a single process-wide Room database file, poetry.db, which is built lazily on first
 * request.
 */
package com.lormetro.poetry.turab.spinsher.data.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Poetry::class], version = 1, exportSchema = false)
abstract class PoetryDb : RoomDatabase() {
    abstract fun poetryDao(): PoetryDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked read in getInstance.
         */
        @Volatile
        private var instance: PoetryDb? = null

        fun getInstance(context: Context): PoetryDb {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each building a
                // database. The application context keeps the database from holding a
                // shorter-lived context.
                instance ?: buildDatabase(context.applicationContext).also { instance = it }
            }
        }

        /**
         * A schema version change drops and recreates the tables, which loses the stored rows.
         */
        private fun buildDatabase(context: Context): PoetryDb =
            Room.databaseBuilder(context, PoetryDb::class.java, "poetry.db")
                .fallbackToDestructiveMigration()
                .build()

    }

}
