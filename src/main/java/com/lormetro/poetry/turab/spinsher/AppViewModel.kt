/*
 * Backs the screens with theme state, font sizes and one-time seeding of the poetry database, all
 * persisted through AppPrefs. The theme lives in a StateFlow seeded from the saved value, and each
 * toggle writes the new value back. Font sizes pass straight through to AppPrefs with no cached
 * copy. insertAllPoetry runs in viewModelScope: it checks a persisted flag, clears the table,
 * inserts the injected list and only then sets the flag. The three ad managers are exposed
 * publicly so screens can use them.
 */
package com.lormetro.poetry.turab.spinsher

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormetro.poetry.turab.spinsher.ads.AdmobAdsManager
import com.lormetro.poetry.turab.spinsher.ads.FacebookAdsManager
import com.lormetro.poetry.turab.spinsher.ads.UnityAdsManager
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry
import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository
import com.lormetro.poetry.turab.spinsher.util.AppPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppViewModel @Inject constructor(
    private val poetryRepository: PoetryRepository,
    private val poetry: List<Poetry>,
    private val appPrefs: AppPrefs,


    val unityAdsManager: UnityAdsManager,
    val facebookAdsManager: FacebookAdsManager,
    val admobAdsManager: AdmobAdsManager
) : ViewModel() {


    /**
     * Seeded from the saved value, so the first emission matches what was persisted.
     */
    private val _themeModeState: MutableStateFlow<Boolean> = MutableStateFlow(appPrefs.getCurrentTheme())
    val themeModeState: StateFlow<Boolean> = _themeModeState.asStateFlow ()


    fun getTitlesSize(): Float = appPrefs.getTitlesSize()
    fun getContentSize(): Float = appPrefs.getContentSize()


    fun updateTitlesSize(fontSize: Float) = appPrefs.updateTitlesSize(fontSize)
    fun updateContentSize(fontSize: Float) = appPrefs.updateContentSize(fontSize)


    fun switchTheme() {
        // The flow is flipped first and the value read back from it is saved, so the emitted and
        // stored values agree. For example, false becomes true, then changeThemeMode(true) is
        // called.
        _themeModeState.value = !_themeModeState.value
        appPrefs.changeThemeMode(themeModeState.value)
    }

    fun insertAllPoetry() {
        viewModelScope.launch {
            // The flag is checked before anything is deleted, so later calls leave existing rows
            // untouched.
            if (appPrefs.isPoetryWritten()) {
                Log.d("AppViewModel", "Poetry already written, skipping insertion.")
                return@launch
            }
            poetryRepository.deleteAllPoetry()
            poetryRepository.insertAllPoetry(poetry)
            appPrefs.setPoetryWritten(true)
            Log.d("AppViewModel", "Poetry inserted and flag set to true.")
        }
    }

}
