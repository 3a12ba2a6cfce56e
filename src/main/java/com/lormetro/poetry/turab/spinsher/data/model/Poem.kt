/*
 * Remote poem record; Firebase needs its no-argument constructor for deserialising.
 */
package com.lormetro.poetry.turab.spinsher.data.model

data class Poem(
    val content: String,
    val form: String
) {
    constructor() : this("", "")
}
