/*
 * Robolectric tests of ShowResultsActivity as a quiz opens it at its end. They cover the score
 * count-up, the "colour|index|IQ" preference string stored for each score band, and the three
 * buttons in llButtons: home at 0, brain teasers at 1 and detailed results at 2. start() builds
 * the activity from the intent that ActivityStackManager.startResultsActivity records, and open()
 * runs that activity through setup. Tests then idle 5000 ms so the count-up and the reveal of the
 * buttons finish before any click. A locked action raises a dialog whose Yes button opens
 * PremiumFragment in showResultContainer, and purchase flags set on AppPreferences change what the
 * buttons do.
 */
package co.zenvoria.braintest.screens.main.results

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import co.zenvoria.braintest.MainActivity
import co.zenvoria.braintest.R
import co.zenvoria.braintest.freshAppState
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.PremiumFragment
import co.zenvoria.braintest.screens.main.PreviewTestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ResultsScreensTest {

    @Before
    fun fresh() {
        freshAppState()
    }

    @After
    fun tearDown() = CallDialogs.dismissDialog()

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    // As a quiz does at its end: testType set at its start, then startResultsActivity.
    private fun open(colour: String, score: Int) = start(colour, score).setup().get()

    /**
     * Returns the controller before any lifecycle step, so a test can stop after create() and
     * inspect the screen before the count-up runs.
     */
    private fun start(colour: String, score: Int): ActivityController<ShowResultsActivity> {
        AppPreferences.testType = colour
        val app = RuntimeEnvironment.getApplication()
        val model = TestTypeModel().getData().first { it.colorName == colour }
        ActivityStackManager.getInstance().startResultsActivity(app, score, model, 20)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ShowResultsActivity::class.java, intent)
    }

    /**
     * Children of llButtons in order: 0 home, 1 brain teasers, 2 detailed results.
     */
    private fun button(a: ShowResultsActivity, i: Int) = a.binding.llButtons.getChildAt(i)

    /**
     * Taps one control of the newest dialog and requires that the tap also closes the dialog.
     */
    private fun clickDialog(id: Int) {
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(id).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun countsUpStoresScoreShowsDescriptionAndGoesHome() {
        // Robolectric runs the frames at once when the window shows, moving the clock on
        val c = start("logical_iq", 12).create()
        val a = c.get()
        val score = a.binding.countAnimationTextViewScore
        // After create() alone, the score reads 0 and the description and buttons are gone. Yet
        // the preference is already written: raw 12 is stored as index 11 with IQ 145.
        assertEquals("0", score.text.toString())
        assertEquals(View.GONE, a.binding.tvIqResultDescription.visibility)
        assertEquals(View.GONE, a.binding.llButtons.visibility)
        assertEquals("logical_iq|11|145", AppPreferences.lastTestScoreLogical)
        // The remaining lifecycle steps plus 5000 ms of looper time let the count reach 145 and
        // reveal the description and buttons.
        c.start().postCreate(null).resume().visible()
        idle(5000)
        assertEquals("145", score.text.toString())
        assertEquals(View.VISIBLE, a.binding.tvIqResultDescription.visibility)
        assertTrue(a.binding.tvIqResultDescription.text.isNotEmpty())
        assertEquals(View.VISIBLE, a.binding.llButtons.visibility)

        // Home finishes the results screen and starts MainActivity.
        button(a, 0).performClick()
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun scoreBandsAreStored() {
        // Each case is a test type, the raw score passed in, and the stored "index|IQ", where
        // index is raw minus 1, so raw 0 gives -1. Pairs mark band edges: general raw 8 stays at
        // 70 while 9 reaches 90, and emotional raw 10 stays at 110 while 11 reaches 125.
        val cases = listOf(
            Triple("general_iq", 0, "-1|70"), Triple("general_iq", 8, "7|70"),
            Triple("general_iq", 9, "8|90"), Triple("general_iq", 12, "11|90"),
            Triple("general_iq", 13, "12|100"), Triple("general_iq", 18, "17|110"),
            Triple("general_iq", 19, "18|120"), Triple("general_iq", 25, "24|130"),
            Triple("general_iq", 27, "26|140"), Triple("general_iq", 28, "27|150"),
            Triple("general_iq", 29, "28|160"),
            Triple("emotional_iq", 0, "-1|100"), Triple("emotional_iq", 1, "0|110"),
            Triple("emotional_iq", 10, "9|110"), Triple("emotional_iq", 11, "10|125"),
            Triple("emotional_iq", 21, "20|135"), Triple("emotional_iq", 40, "39|140"),
            Triple("logical_iq", 0, "-1|70"), Triple("logical_iq", 1, "0|75"),
            Triple("quantitative_iq", 12, "11|145"), Triple("memory_iq", 10, "9|145")
        )
        for ((colour, raw, stored) in cases) {
            // Each case opens a fresh results screen. Its creation already wrote the preference,
            // so the check comes before idling.
            val a = open(colour, raw)
            val last = when (colour) {
                "general_iq" -> AppPreferences.lastTestScoreGeneral
                "emotional_iq" -> AppPreferences.lastTestScoreEmotional
                "logical_iq" -> AppPreferences.lastTestScoreLogical
                "quantitative_iq" -> AppPreferences.lastTestScoreQuant
                else -> AppPreferences.lastTestScoreMemory
            }
            assertEquals("$colour raw $raw", "$colour|$stored", last)
            idle(5000)
            // Once the count-up ends, the shown number is the IQ part: "8|90" shows as "90".
            assertEquals("$colour raw $raw", stored.substringAfter("|"), a.binding.countAnimationTextViewScore.text.toString())
        }
    }

    @Test
    fun brainTeasersLockedUntilBestValue() {
        val a = open("general_iq", 20)
        idle(5000)
        // Without best value, brain teasers starts no activity and raises a dialog instead, and
        // Yes in that dialog opens premium.
        button(a, 1).performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        clickDialog(R.id.btnYes)
        val premium = a.supportFragmentManager.findFragmentById(R.id.showResultContainer)
        assertTrue(premium is PremiumFragment)

        // With best value bought, the same button starts PreviewTestActivity with the brain_iq
        // model in TEST_TYPE_MODEL.
        AppPreferences.isBestValuePurchased = true
        val b = open("general_iq", 20)
        idle(5000)
        button(b, 1).performClick()
        val next = shadowOf(b).nextStartedActivity
        assertEquals(PreviewTestActivity::class.java.name, next.component!!.className)
        assertEquals("brain_iq", next.getParcelableExtra<TestTypeModel>("TEST_TYPE_MODEL")!!.colorName)
    }

    @Test
    fun detailedResultsNeedAnyPurchase() {
        val a = open("quantitative_iq", 6)
        idle(5000)
        button(a, 2).performClick()
        // No closes the dialog and opens nothing, while Yes on a second try opens premium.
        clickDialog(R.id.btnNo)
        assertNull(a.supportFragmentManager.findFragmentById(R.id.showResultContainer))
        button(a, 2).performClick()
        clickDialog(R.id.btnYes)
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.showResultContainer) is PremiumFragment)

        // Each flag is set alone and cleared after its pass. Any one of the four purchases must
        // open the detailed results.
        val flags = listOf<(Boolean) -> Unit>(
            { AppPreferences.isSimpleAndEfficientPurchased = it }, { AppPreferences.isPopularPurchased = it },
            { AppPreferences.isTopChoicePurchased = it }, { AppPreferences.isBestValuePurchased = it })
        for (flag in flags) {
            flag(true)
            val b = open("quantitative_iq", 6)
            idle(5000)
            button(b, 2).performClick()
            idle()
            assertTrue(b.supportFragmentManager.findFragmentById(R.id.showResultContainer) is ShowDetailedResultFragment)
            flag(false)
        }
    }

    @Test
    fun detailedResultPagesMoveAndExit() {
        AppPreferences.isPopularPurchased = true
        val a = open("logical_iq", 12)
        idle(5000)
        button(a, 2).performClick()
        idle()
        val f = a.supportFragmentManager.findFragmentById(R.id.showResultContainer) as ShowDetailedResultFragment
        val v = f.requireView()
        val pager = v.findViewById<ViewPager>(R.id.detailedResultViewPager)
        val right = v.findViewById<View>(R.id.btnNavigateRight)
        val exit = v.findViewById<View>(R.id.btnExit)
        assertEquals(5, pager.adapter!!.count)
        // Titles are compared after sorting, so the check does not depend on the order of the
        // pager's child views.
        val titles = (0 until 5).map {
            pager.getChildAt(it).findViewById<TextView>(R.id.tvResultTitle).text.toString()
        }.sorted()
        assertEquals(listOf("Career", "Celebrities", "Romantic", "Strength", "Weakness"), titles)

        // Right moves one page per tap, from 0 to 4. On pages 0 to 3, right is shown and exit is
        // hidden.
        for (page in 1..4) {
            assertEquals(View.VISIBLE, right.visibility)
            assertEquals(View.GONE, exit.visibility)
            right.performClick()
            assertEquals(page, pager.currentItem)
        }
        // On the last page, right hides and exit shows. Stepping left to page 3 restores the
        // earlier state.
        assertEquals(View.GONE, right.visibility)
        assertEquals(View.VISIBLE, exit.visibility)
        v.findViewById<View>(R.id.btnNavigateLeft).performClick()
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, right.visibility)
        assertEquals(View.GONE, exit.visibility)

        // Exit from the last page removes the fragment. Close on a freshly opened detail removes
        // it from page 0 too.
        right.performClick()
        exit.performClick()
        idle()
        assertNull(a.supportFragmentManager.findFragmentById(R.id.showResultContainer))

        button(a, 2).performClick()
        idle()
        val g = a.supportFragmentManager.findFragmentById(R.id.showResultContainer) as ShowDetailedResultFragment
        g.requireView().findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertNull(a.supportFragmentManager.findFragmentById(R.id.showResultContainer))
    }
}
