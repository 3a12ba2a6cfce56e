/*
 * Room entity for the poetry table, whose id stays null until Room assigns it.
 */
package com.lormetro.poetry.turab.spinsher.data.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "poetry")
data class Poetry(
    @PrimaryKey(autoGenerate = true)
    val poetryId: Int? = null,
    val poetryTitle: String,
    val poetryContent: String,
    var isFavourite: Boolean = false,
) {
    /**
     * The no-argument form sets id -1, empty texts and not favourite.
     */
    constructor() : this(-1, "", "", false)
}
