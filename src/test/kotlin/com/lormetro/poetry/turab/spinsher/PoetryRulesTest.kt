/*
 * Tests poem storage and settings under Robolectric, each on a fresh in-memory Room database. The
 * repository seeds the table only when it is empty, while AppViewModel clears the table once and
 * then stops, guarded by a flag in AppPrefs. Other tests cover favourite toggling and order,
 * inserts whose id is already stored, opening a version-1 file, persistence of preferences, and
 * how the bundled poems are built from resources. JUnit builds a new instance for each test
 * method, so no test sees another's rows.
 */
package com.lormetro.poetry.turab.spinsher

import android.content.ContentValues
import android.os.Looper
import androidx.room.Room
import com.lormetro.poetry.turab.spinsher.ads.AdmobAdsManager
import com.lormetro.poetry.turab.spinsher.ads.FacebookAdsManager
import com.lormetro.poetry.turab.spinsher.ads.UnityAdsManager
import com.lormetro.poetry.turab.spinsher.data.local.res.PoetryRes
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry
import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDb
import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository
import com.lormetro.poetry.turab.spinsher.util.AppPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Seeding, favourites, preferences and the bundled poems, on an in-memory database. */
@RunWith(RobolectricTestRunner::class)
class PoetryRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own database, so every test starts with an empty table.
     */
    private val dao = Room.inMemoryDatabaseBuilder(context, PoetryDb::class.java).build().poetryDao()
    private val repository = PoetryRepository(dao)
    private val prefs = AppPrefs(context)

    private fun poems(vararg titles: String) = titles.map { Poetry(poetryTitle = it, poetryContent = "$it text") }

    /**
     * The titles are sorted so that the checks don't depend on the DAO's order; that order is
     * tested on its own further down.
     */
    private fun storedTitles() = runBlocking { dao.getPoetryList().first() }.map { it.poetryTitle }.sorted()

    private fun seed(list: List<Poetry>) {
        AppViewModel(repository, list, prefs, UnityAdsManager(context), FacebookAdsManager(context), AdmobAdsManager()).insertAllPoetry()
        // The view model works on the main looper and Room on its own threads.
        repeat(100) {
            // Up to about one second in total, in 10 ms steps, lets Room's threads finish.
            Thread.sleep(10)
            // Idling runs any callbacks that have been posted to the main looper, so results
            // delivered there take effect before the next check.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun repositorySeedsOnlyAnEmptyTable() {
        runBlocking {
            repository.insertAllPoetry(poems("a", "b"))
            // The table already holds a and b, so this second seed is ignored.
            repository.insertAllPoetry(poems("c"))
        }
        assertEquals(listOf("a", "b"), storedTitles())
    }

    @Test
    fun appViewModelReplacesTheTableOnceThenKeepsIt() {
        // The leftover row is there to show that AppViewModel clears the table, which the
        // repository's seeding does not do.
        runBlocking { dao.insertAllPoetry(poems("left over")) }
        seed(poems("a", "b"))
        assertEquals(listOf("a", "b"), storedTitles())
        assertEquals(true, prefs.isPoetryWritten())

        // The written flag is now true, so this seed with c leaves the table as it was.
        seed(poems("c"))
        assertEquals(listOf("a", "b"), storedTitles())
    }

    @Test
    fun toggleFavouriteFlipsTheRowAndTheFavouritesFollowNewestFirst() {
        runBlocking { repository.insertAllPoetry(poems("a", "b", "c")) }
        val stored = runBlocking { dao.getPoetryList().first() }
        // The DAO lists the newest row first, the reverse of the insert order.
        assertEquals(listOf("c", "b", "a"), stored.map { it.poetryTitle })
        val favourites = { runBlocking { repository.getFavPoetryList().first() }.map { it.poetryTitle } }

        // stored[2] is a and stored[0] is c. Toggling both gives favourites c then a, newest
        // first; toggling c again leaves only a.
        runBlocking { repository.toggleFavourite(stored[2].poetryId!!) }
        runBlocking { repository.toggleFavourite(stored[0].poetryId!!) }
        assertEquals(listOf("c", "a"), favourites())
        runBlocking { repository.toggleFavourite(stored[0].poetryId!!) }
        assertEquals(listOf("a"), favourites())
    }

    @Test
    fun insertKeepsARowWhoseIdIsStored() {
        runBlocking { dao.insertAllPoetry(listOf(Poetry(poetryTitle = "a", poetryContent = "a text", isFavourite = true))) }
        val stored = runBlocking { dao.getPoetryList().first() }.single()
        // This row reuses the stored id but has different fields. The assert shows that the
        // existing row wins and the new one is dropped.
        runBlocking { dao.insertAllPoetry(listOf(Poetry(stored.poetryId, "new", "new text", false))) }
        assertEquals(listOf(stored), runBlocking { dao.getPoetryList().first() })
    }

    @Test
    fun aDatabaseMadeAtVersionOneKeepsItsPoems() {
        // A version-1 file is built by hand with raw SQL; mode 0 opens it privately.
        context.openOrCreateDatabase("kept.db", 0, null).use {
            it.execSQL("CREATE TABLE `Poetry` (`poetryId` INTEGER PRIMARY KEY AUTOINCREMENT, `poetryTitle` TEXT NOT NULL, `poetryContent` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL)")
            it.insert("Poetry", null, ContentValues().apply { put("poetryTitle", "a"); put("poetryContent", "a text"); put("isFavourite", 1) })
            it.version = 1
        }
        val kept = Room.databaseBuilder(context, PoetryDb::class.java, "kept.db").fallbackToDestructiveMigration().build()
        // The row survives with id 1, and isFavourite stored as 1 reads back as true. So opening
        // the file did not trigger the destructive fallback.
        assertEquals(listOf(Poetry(1, "a", "a text", true)), runBlocking { kept.poetryDao().getPoetryList().first() })
    }

    @Test
    fun appPrefsStartAtTheirDefaultsAndKeepWhatIsSet() {
        // These are the defaults on a fresh context: both sizes 14, dark theme off, poems not yet
        // written.
        assertEquals(listOf(14f, 14f, false, false), listOf(prefs.getTitlesSize(), prefs.getContentSize(), prefs.getCurrentTheme(), prefs.isPoetryWritten()))
        prefs.updateTitlesSize(16f)
        prefs.updateContentSize(20f)
        prefs.changeThemeMode(true)
        prefs.setPoetryWritten(true)
        // A new instance reads the values just set, so they are stored, not held in the first
        // object.
        val reopened = AppPrefs(context)
        assertEquals(listOf(16f, 20f, true, true), listOf(reopened.getTitlesSize(), reopened.getContentSize(), reopened.getCurrentTheme(), reopened.isPoetryWritten()))
    }

    @Test
    fun poetryResPairsTitlesWithContentsByIndex() {
        val titles = context.resources.getStringArray(R.array.poetry_titles)
        val contents = context.resources.getStringArray(R.array.poetry_content)
        val bundled = PoetryRes.getPoetryFromRes(context)
        assertEquals(titles.zip(contents), bundled.map { it.poetryTitle to it.poetryContent })
        // Every bundled poem has a null id, so the database assigns the ids on insert. An empty
        // result would give an empty list here and fail this check.
        assertEquals(listOf<Int?>(null), bundled.map { it.poetryId }.distinct())
    }
}
