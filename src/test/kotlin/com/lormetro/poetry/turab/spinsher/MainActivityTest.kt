/*
 * Drives the app through MainActivity under Robolectric, with Compose test rules. The StubData
 * rule has order 0, so it wraps the activity rule: it starts before MainActivity launches and ends
 * after it closes. Helpers wait on nodes in the unmerged semantics tree and read text layouts to
 * check font size and colour. They also walk the view hierarchy for embedded views such as
 * PlayerView and AdView, and read results back from PoetryDb and AppPrefs. Each test then follows
 * one flow from the welcome screen, or sets its own content on the activity.
 */
package com.lormetro.poetry.turab.spinsher

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.google.android.gms.ads.AdView
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry
import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDb
import com.lormetro.poetry.turab.spinsher.data.model.Poem
import com.lormetro.poetry.turab.spinsher.ui.screens.home.FirebasePoemsViewModel
import com.lormetro.poetry.turab.spinsher.ui.screens.shared.AudioMediaPlayer
import com.lormetro.poetry.turab.spinsher.util.AppPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Each user flow, driven from MainActivity with the stand-ins on data the test makes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Order 0 is the outermost rule, so StubData is ready before the activity starts.
     */
    @get:Rule(order = 0)
    val data = StubData()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * These are getters, so they read from whichever activity the rule has running. titles[i] and
     * contents[i] describe the same poem, as the seeding check pairs them.
     */
    private val titles get() = rule.activity.resources.getStringArray(R.array.poetry_titles)
    private val contents get() = rule.activity.resources.getStringArray(R.array.poetry_content)
    /**
     * Builds a fresh AppPrefs on the activity at every access.
     */
    private val prefs get() = AppPrefs(rule.activity)

    /**
     * Polls for up to 10 seconds and throws if the matcher still finds nothing. The unmerged tree
     * lets text inside merged nodes, such as a button label, match.
     */
    private fun waitFor(matcher: SemanticsMatcher) = rule.waitUntil(10_000) {
        rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun goHome() {
        rule.onNodeWithText("Get Started").performClick()
        // The first title appearing shows that the home list has loaded.
        waitFor(hasText(titles[0]))
    }

    private fun openPoem(index: Int) {
        rule.onNodeWithText(titles[index]).performClick()
        // Waits for the poem's content, not just the new screen, so the row has really been
        // loaded.
        waitFor(hasText(contents[index]))
    }

    private fun openDrawerItem(label: String) {
        rule.onNodeWithContentDescription("Menu Button").performClick()
        rule.onNodeWithText(label).performClick()
    }

    /**
     * first() takes the DAO flow's current emission, and runBlocking waits for it on the test
     * thread.
     */
    private fun storedPoems(): List<Poetry> = runBlocking { PoetryDb.getInstance(rule.activity).poetryDao().getPoetryList().first() }

    private fun layoutOf(text: String): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list it is handed. single() fails unless exactly one
        // layout comes back.
        rule.onNode(hasText(text), useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        return results.single()
    }

    /**
     * Pre-order, depth-first walk from the decor view. A view that is not a ViewGroup contributes
     * only itself.
     */
    private fun views(view: View = rule.activity.window.decorView): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /**
     * Returns the first match in that walk order, or null when none exists.
     */
    private inline fun <reified T : View> findView(): T? = views().filterIsInstance<T>().firstOrNull()

    /** The list shows ten items and its footer; after [more], the last two and "No more data". */
    private fun assertPagesTenThenTwo(more: String) {
        // Needs both a scroll-to-index action and a vertical range, which narrows the match to the
        // vertically scrolling list.
        val list = rule.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // With ten items at indices 0 to 9, index 10 is the footer that holds the load button.
        list.performScrollToIndex(10)
        rule.onNodeWithText(more).performClick()
        // After two more items load at 10 and 11, index 12 is the footer that should now read "No
        // more data".
        list.performScrollToIndex(12)
        waitFor(hasText("No more data"))
    }

    private fun assertPlayerReadyWith(url: String) {
        // findView can return null while the screen is still building, so the wait rechecks until
        // the player reports STATE_READY.
        rule.waitUntil(10_000) { findView<PlayerView>()?.player?.playbackState == Player.STATE_READY }
        // The media item's URI must equal the URL the test passed in.
        assertEquals(url, findView<PlayerView>()!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun welcomeLeadsHomeAndLeavesNoWayBack() {
        rule.onNodeWithText("SpinSher").assertIsDisplayed()
        goHome()
        // Welcome has been left, and the back press below must then finish the activity rather
        // than return to it.
        rule.onNodeWithText("Get Started").assertDoesNotExist()
        // The dispatcher is called on the UI thread, where back handling runs.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun firstStartSeedsTheBundledPoems() {
        // Seeding is not awaited by the activity, so the test waits for the stored flag that marks
        // it done.
        rule.waitUntil(10_000) { prefs.isPoetryWritten() }
        // Both sides are sorted by title, so the order in which the DAO returns rows does not
        // matter.
        assertEquals(titles.zip(contents).sortedBy { it.first }, storedPoems().map { it.poetryTitle to it.poetryContent }.sortedBy { it.first })
    }

    @Test
    fun bookTabListsTheTitlesAndOpensTheTappedPoem() {
        goHome()
        titles.forEach { rule.onNodeWithText(it).assertExists() }
        openPoem(2)
    }

    @Test
    fun poemScreenShowsCopiesAndTogglesTheFavourite() {
        goHome()
        // Written before the poem opens, so the poem screen reads 20 on its first composition.
        prefs.updateContentSize(20f)
        openPoem(1)
        assertEquals(20.sp, layoutOf(contents[1]).layoutInput.style.fontSize)

        rule.onNodeWithContentDescription("copy").performClick()
        waitFor(hasText("Copied to clipboard"))
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(contents[1], clipboard.primaryClip!!.getItemAt(0).text.toString())

        rule.onNodeWithContentDescription("add to favourites").performClick()
        waitFor(hasContentDescription("remove from favourites"))
        // single() also fails if no row or several rows carry this title.
        assertTrue(storedPoems().single { it.poetryTitle == titles[1] }.isFavourite)
        rule.onNodeWithContentDescription("remove from favourites").performClick()
        waitFor(hasContentDescription("add to favourites"))
        // After the second toggle, no row may remain a favourite.
        assertEquals(emptyList<Poetry>(), storedPoems().filter { it.isFavourite })

        rule.onNodeWithContentDescription("back button").performClick()
        // The "Book" tab label shows that home is back.
        waitFor(hasText("Book"))
    }

    @Test
    fun favouritesListsTheFavouritePoemsAndOpensThem() {
        goHome()
        openPoem(3)
        rule.onNodeWithContentDescription("add to favourites").performClick()
        waitFor(hasContentDescription("remove from favourites"))
        rule.onNodeWithContentDescription("back button").performClick()
        openDrawerItem("Favourites")

        waitFor(hasText(titles[3]))
        // The first poem was never marked a favourite, so its absence shows the list is filtered.
        rule.onNodeWithText(titles[0]).assertDoesNotExist()
        openPoem(3)
        rule.onNodeWithContentDescription("back button").performClick()
        waitFor(hasText(titles[3]))
        // Taps the one clickable node beside the "Favourites" text, which must lead back to Book.
        rule.onNode(hasClickAction() and hasAnySibling(hasText("Favourites"))).performClick()
        waitFor(hasText("Book"))
    }

    @Test
    fun settingsPersistTheSizesAndSwitchTheColourScheme() {
        goHome()
        openDrawerItem("Settings")
        // Sliders are picked out by their progress range. Index 0 is titles and index 1 is
        // content, in layout order.
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        // 18f and 22f are the tops of the titles and content ranges.
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(18f) }
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(22f) }
        rule.onNode(isToggleable()).performClick()
        // All three values must already be stored when read back straight after the actions.
        assertEquals(listOf(18f, 22f, true), listOf(prefs.getTitlesSize(), prefs.getContentSize(), prefs.getCurrentTheme()))

        rule.onNodeWithContentDescription("back button").performClick()
        waitFor(hasText(titles[0]))
        val title = layoutOf(titles[0]).layoutInput.style
        assertEquals(18.sp, title.fontSize)
        // The title text takes the dark scheme's onBackground, which shows the theme switch
        // reached the whole app.
        assertEquals(darkColorScheme().onBackground, title.color)
    }

    @Test
    fun imageTabPagesTheStoredImages() {
        goHome()
        rule.onNodeWithText("Image Poetry").performClick()
        waitFor(hasContentDescription("save"))
        assertPagesTenThenTwo("Load More")
    }

    @Test
    fun tabsOfferARetryWhenStorageFails() {
        // Called before goHome, so the tabs' first loads already meet the failure.
        data.makeUnreachable()
        goHome()
        rule.onNodeWithText("Image Poetry").performClick()
        waitFor(hasText("Try Again"))
        rule.onNodeWithText("Audio Poetry").performClick()
        waitFor(hasText("Retry"))
    }

    @Test
    fun saveButtonOnALoadedImageReportsTheSave() {
        goHome()
        rule.onNodeWithText("Image Poetry").performClick()
        waitFor(hasContentDescription("save"))
        // The button does nothing until Coil has delivered the image.
        repeat(100) {
            if (ShadowToast.getTextOfLatestToast() == null) {
                rule.onAllNodesWithContentDescription("save")[0].performClick()
                Thread.sleep(20)
            }
        }
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappedAudioPlaysInThePlayerScreen() {
        goHome()
        rule.onNodeWithText("Audio Poetry").performClick()
        val url = data.url("audio/audio01.wav")
        waitFor(hasText("URL:: $url"))
        rule.onNodeWithText("URL:: $url").performClick()

        // The tapped URL must be the one the player ends up preparing.
        assertPlayerReadyWith(url)

        // Back on the tab, the list still pages.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // The audio list pages the same way, with "More Data" as its button label.
        assertPagesTenThenTwo("More Data")
    }

    @Test
    fun audioMediaPlayerPreparesItsUrl() {
        val url = data.url("audio/audio02.wav")
        // Replaces the activity's content, so the player is checked on its own, outside
        // navigation.
        rule.runOnUiThread { rule.activity.setContent { AudioMediaPlayer(url) } }
        assertPlayerReadyWith(url)
    }

    @Test
    fun firebasePoemsViewModelHoldsTheDatabasePoems() {
        // ViewModelProvider on the activity uses its default factory, which Hilt_MainActivity
        // routes through Hilt.
        val model = ViewModelProvider(rule.activity)[FirebasePoemsViewModel::class.java]
        rule.waitUntil(10_000) { model.firebasePoemsState.value.isNotEmpty() }
        // Expects exactly these two poems, in this order.
        assertEquals(listOf(Poem("First poem", "haiku"), Poem("Second poem", "sonnet")), model.firebasePoemsState.value)
    }

    @Test
    fun admobBannerDrawsAnAdView() {
        val ads = ViewModelProvider(rule.activity)[AppViewModel::class.java].admobAdsManager
        // The banner runs alone as the activity's content, so the AdView found must be this one.
        rule.runOnUiThread { rule.activity.setContent { ads.AdmobBanner(adUnitId = "banner-unit") } }
        rule.waitForIdle()
        assertEquals("banner-unit", findView<AdView>()!!.adUnitId)
    }

    @Test
    fun menuOpensTheDrawerAndTabsMoveThePager() {
        goHome()
        rule.onNodeWithContentDescription("Menu Button").performClick()
        rule.onNodeWithText("Home").assertIsDisplayed().performClick()
        // Tapping Home closes the drawer, so the item is no longer displayed.
        rule.onNodeWithText("Home").assertIsNotDisplayed()

        // Held halfway from Book, the incoming page is Image Poetry's.
        rule.onRoot().performTouchInput { down(center); repeat(4) { moveBy(Offset(-width / 8f, 0f)) } }
        waitFor(hasContentDescription("save"))
        // A count of exactly 1 shows the Book page is still composed, once, while the next page
        // comes in.
        rule.onAllNodesWithText(titles[0]).assertCountEquals(1)
        rule.onRoot().performTouchInput { up() }

        rule.onNodeWithText("Audio Poetry").performClick()
        // audio00 is the first item in the audio list.
        waitFor(hasText("URL:: " + data.url("audio/audio00.wav")))
        rule.onNodeWithText("Image Poetry").performClick()
        waitFor(hasContentDescription("save"))
        rule.onNodeWithText("Book").performClick()
        waitFor(hasText(titles[0]))
    }
}
