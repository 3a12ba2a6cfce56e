/*
 * Keeps app settings in the private preferences file "appPrefs": a dark-mode flag, title and
 * content font sizes, and a poetry-written flag, each read and written by a getter and setter pair
 * under one key. Getters fall back to a default for a key never stored, while setters write to
 * disk asynchronously and update the in-memory value at once.
 */
package com.lormetro.poetry.turab.spinsher.util

import android.content.Context
import androidx.core.content.edit

class AppPrefs(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("appPrefs", Context.MODE_PRIVATE)

    fun getCurrentTheme(): Boolean = sharedPreferences.getBoolean("darkMode", false)

    fun changeThemeMode(isDark: Boolean) {
        sharedPreferences.edit {
            putBoolean("darkMode", isDark)
            apply()
        }
    }

    /**
     * Both font sizes default to 14f until first updated.
     */
    fun getTitlesSize(): Float = sharedPreferences.getFloat("titlesSize", 14f)

    fun updateTitlesSize(fontSize: Float) {
        sharedPreferences.edit {
            putFloat("titlesSize", fontSize)
            apply()
        }
    }

    fun getContentSize(): Float = sharedPreferences.getFloat("contentSize", 14f)

    fun updateContentSize(fontSize: Float) {
        sharedPreferences.edit {
            putFloat("contentSize", fontSize)
            apply()
        }
    }

    fun isPoetryWritten(): Boolean = sharedPreferences.getBoolean("poetryWritten", false)

    fun setPoetryWritten(isWritten: Boolean) {
        sharedPreferences.edit {
            putBoolean("poetryWritten", isWritten)
            apply()
        }
    }
}
