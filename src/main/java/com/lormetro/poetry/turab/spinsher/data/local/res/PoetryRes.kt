/*
 * Builds Poetry entities from two string-array resources by pairing them by index. Entry i of the
 * titles array goes with entry i of the contents array, and any extra contents entries are never
 * read.
 */
package com.lormetro.poetry.turab.spinsher.data.local.res

import android.content.Context
import com.lormetro.poetry.turab.spinsher.R
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry

class PoetryRes {

    companion object {

        fun getPoetryFromRes(context: Context): List<Poetry> {
            val poetryList = mutableListOf<Poetry>()

            val titles = context.resources.getStringArray(R.array.poetry_titles)
            val contents = context.resources.getStringArray(R.array.poetry_content)


            for (i in titles.indices) {
                val title = titles[i]
                val content = contents[i]
                val poetry = Poetry(
                    poetryId = null,
                    poetryTitle = title,
                    poetryContent = content
                )
                poetryList.add(poetry)
            }
            return poetryList
        }
    }
}
