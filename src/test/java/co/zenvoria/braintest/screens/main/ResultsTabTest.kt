/*
 * Robolectric tests for the results tab, page 1 of MainActivity's pager. They check which scores
 * and lock overlays it shows, and which detail buttons open ShowDetailedResultFragment in
 * frameLayoutMain rather than sending the user to the premium page 2. Scores are seeded in one of
 * two ways: finishQuiz runs ShowResultsActivity from the intent a quiz would send, or the tests
 * write the AppPreferences lastTestScore strings directly. openTab rebuilds MainActivity and
 * stores it and its controller in fields, so pager() and detail() always refer to the latest call.
 * Purchase flags are set on AppPreferences before openTab is called.
 */
package co.zenvoria.braintest.screens.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import co.zenvoria.braintest.MainActivity
import co.zenvoria.braintest.R
import co.zenvoria.braintest.freshAppState
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.results.ShowDetailedResultFragment
import co.zenvoria.braintest.screens.main.results.ShowResultsActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ResultsTabTest {

    @Before
    fun fresh() {
        freshAppState()
    }

    /**
     * The default of 0 runs only tasks already due. finishQuiz passes 5000 so the results screen's
     * count-up can finish.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private lateinit var main: MainActivity
    /**
     * Kept so recreatedTabAndDetailsKeepWorking can call recreate() on the same activity that
     * openTab built.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun openTab(): View {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // Selecting tab 1 and idling must move the main pager. The assert checks that link before
        // any test relies on the tab's view.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        assertEquals(1, pager().currentItem)
        return main.supportFragmentManager.fragments.filterIsInstance<ResultsFragment>().single().requireView()
    }

    private fun pager() = main.findViewById<ViewPager>(R.id.viewPager)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Null means no detail fragment is open over the tabs.
     */
    private fun detail() = main.supportFragmentManager.findFragmentById(R.id.frameLayoutMain)
    /**
     * The lock overlays in order general, logical, quant, memory and emotional, checked together
     * for visibility.
     */
    private val locks = listOf(R.id.rlLockViewGeneral, R.id.rlLockViewLogical, R.id.rlLockViewQuant,
        R.id.rlLockViewMemory, R.id.rlLockViewEmotional)

    // The results screen of a finished quiz, as the quiz opens it.
    private fun finishQuiz(colour: String, score: Int): ShowResultsActivity {
        AppPreferences.testType = colour
        val app = RuntimeEnvironment.getApplication()
        val model = TestTypeModel().getData().first { it.colorName == colour }
        // On a Robolectric application, startActivity only records the intent. The next line
        // builds ShowResultsActivity from that recorded intent, and creating it stores the score
        // that the tab later reads.
        ActivityStackManager.getInstance().startResultsActivity(app, score, model, 20)
        val a = Robolectric.buildActivity(ShowResultsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(5000)
        return a
    }

    /**
     * The Career entry's text, used to compare two detail fragments for the same test.
     */
    private fun careerText(f: ShowDetailedResultFragment) = f.detailResult.first { it.resultType == "Career" }.resultDescription

    @Test
    fun scoresAndLocksWithoutPurchase() {
        finishQuiz("logical_iq", 12)
        finishQuiz("memory_iq", 5)
        val v = openTab()
        // Logical raw 12 shows as 145. Memory was also finished, yet it shows "--" while no
        // package is bought, and all five lock overlays stay visible.
        assertEquals("145\nIQ", text(v, R.id.tvLogicalIQscore))
        assertEquals("--", text(v, R.id.tvGeneralIQscore))
        assertEquals("--", text(v, R.id.tvQuantIQscore))
        assertEquals("--", text(v, R.id.tvMemoryIQscore))
        for (id in locks) assertEquals(View.VISIBLE, v.findViewById<View>(id).visibility)

        // The unlock button moves the pager to premium at once, with no idle needed.
        v.findViewById<View>(R.id.btnUnlockMemoryIQ).performClick()
        assertEquals(2, pager().currentItem)
        for (id in listOf(R.id.btnDetailLogicalIQ, R.id.btnDetailGeneralIQ, R.id.btnDetailQuantIQ, R.id.btnUnlockEmotionalIQ)) {
            // The pager is reset to 1 before each click, so every move to page 2 is seen anew. No
            // detail fragment may open for any of these buttons while nothing is bought.
            pager().currentItem = 1
            v.findViewById<View>(id).performClick()
            idle()
            assertEquals(2, pager().currentItem)
            assertNull(detail())
        }
    }

    // real text widths: at the default 320 dp, "Locked" stays whole on one line beside UNLOCK
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lockLabelStaysWholeBesideUnlock() {
        val v = openTab()
        for (id in listOf(R.id.rlLockViewMemory, R.id.rlLockViewEmotional)) {
            val row = v.findViewById<ViewGroup>(id)
            val label = row.getChildAt(0) as TextView
            assertEquals(1, label.lineCount)
            assertTrue(label.right <= row.getChildAt(1).left)
        }
    }

    @Test
    fun purchasesUnlockScoresAndDetails() {
        AppPreferences.testType = "general_iq"
        // Seeded strings have the form colour|index|IQ. "memory_iq|4|104" shows as "104\nIQ",
        // while emotional has no string and shows "--".
        AppPreferences.lastTestScoreMemory = "memory_iq|4|104"
        AppPreferences.lastTestScoreGeneral = "general_iq|19|120"
        AppPreferences.isTopChoicePurchased = true
        var v = openTab()
        // Top choice alone hides every lock overlay, even though the general detail button below
        // still sends the user to premium.
        for (id in locks) assertEquals(View.INVISIBLE, v.findViewById<View>(id).visibility)
        assertEquals("104\nIQ", text(v, R.id.tvMemoryIQscore))
        assertEquals("--", text(v, R.id.tvEmotionalIQscore))
        // top choice alone does not open logical/general/quant details
        v.findViewById<View>(R.id.btnDetailGeneralIQ).performClick()
        idle()
        assertEquals(2, pager().currentItem)
        assertNull(detail())

        AppPreferences.isTopChoicePurchased = false
        // Popular and simple-and-efficient are each set alone, the tab is rebuilt, and the flag is
        // cleared before the next one.
        for (bought in listOf<(Boolean) -> Unit>({ AppPreferences.isPopularPurchased = it },
                { AppPreferences.isSimpleAndEfficientPurchased = it })) {
            bought(true)
            v = openTab()
            // With either package, the general overlay stays visible, yet its detail opens and the
            // pager stays on page 1.
            assertEquals(View.VISIBLE, v.findViewById<View>(R.id.rlLockViewGeneral).visibility)
            v.findViewById<View>(R.id.btnDetailQuantIQ).performClick()
            // Quant has no stored score, so its detail button only shows this toast and opens
            // nothing.
            assertEquals("You haven't attempt test yet!", ShadowToast.getTextOfLatestToast())
            v.findViewById<View>(R.id.btnDetailGeneralIQ).performClick()
            idle()
            assertEquals(1, pager().currentItem)
            val f = detail() as ShowDetailedResultFragment
            assertEquals("general_iq", f.testTypeModel.colorName)
            // An opened detail carries the general model and five result entries.
            assertEquals(5, f.detailResult.size)
            bought(false)
        }
    }

    @Test
    fun detailsOfZeroScoreOpen() {
        AppPreferences.isPopularPurchased = true
        finishQuiz("logical_iq", 0)
        val v = openTab()
        // Logical raw 0 maps to IQ 70. Its detail still opens, so a zero score counts as an
        // attempt.
        assertEquals("70\nIQ", text(v, R.id.tvLogicalIQscore))
        v.findViewById<View>(R.id.btnDetailLogicalIQ).performClick()
        idle()
        assertTrue(detail() is ShowDetailedResultFragment)
    }

    // rotation or process death: the system rebuilds the fragments without newInstance
    @Test
    fun recreatedTabAndDetailsKeepWorking() {
        AppPreferences.isPopularPurchased = true
        finishQuiz("logical_iq", 10)
        openTab().findViewById<View>(R.id.btnDetailLogicalIQ).performClick()
        idle()
        // recreate() destroys and rebuilds the activity, so main is reassigned. The restored
        // detail fragment must still hold its model and all five entries.
        main = controller.recreate().get()
        idle()
        val f = detail() as ShowDetailedResultFragment
        assertEquals("logical_iq", f.testTypeModel.colorName)
        assertEquals(5, f.detailResult.size)
        // The system-rebuilt tab fragment must still wire its buttons, as the unlock button's move
        // to page 2 shows.
        main.supportFragmentManager.fragments.filterIsInstance<ResultsFragment>().single()
            .requireView().findViewById<View>(R.id.btnUnlockMemoryIQ).performClick()
        assertEquals(2, pager().currentItem)
    }

    @Test
    fun detailsMatchTheResultsScreen() {
        AppPreferences.isPopularPurchased = true
        val results = finishQuiz("logical_iq", 10)
        // Child 2 of the results screen's button row opens the detailed results in
        // showResultContainer.
        results.binding.llButtons.getChildAt(2).performClick()
        idle()
        val shown = results.supportFragmentManager.findFragmentById(R.id.showResultContainer) as ShowDetailedResultFragment
        // A general quiz finished afterwards changes testType. The logical detail opened from the
        // tab must still match the Career text the results screen showed.
        finishQuiz("general_iq", 20)
        val v = openTab()
        v.findViewById<View>(R.id.btnDetailLogicalIQ).performClick()
        idle()
        assertEquals(careerText(shown), careerText(detail() as ShowDetailedResultFragment))
    }
}
