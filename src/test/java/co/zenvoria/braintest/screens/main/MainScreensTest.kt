/*
 * Robolectric tests of the main screen and what it opens. They cover the three tabs, the settings
 * panel and its store links, the home cards with saved results and locked tests, the brain-teaser
 * lock, and the preview screen that sends each test type to its quiz activity. Helpers start
 * MainActivity and drain the main looper, find the single HomeFragment, key the home pager's pages
 * by test name, and read the activity a click started together with the model it carries. Purchase
 * flags are set before a second MainActivity is built, and the cards are checked on that new
 * activity.
 */
package co.zenvoria.braintest.screens.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import co.zenvoria.braintest.MainActivity
import co.zenvoria.braintest.R
import co.zenvoria.braintest.freshAppState
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.quizes.BrainTeaserQuizActivity
import co.zenvoria.braintest.screens.quizes.GeneralQuizActivity
import co.zenvoria.braintest.screens.quizes.MemoryQuizActivity
import co.zenvoria.braintest.screens.quizes.QuantitativeSkillQuizActivity
import co.zenvoria.braintest.screens.quizes.QuizActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    // AppPreferences keeps the first test's preferences object, so its values outlive a test
    @Before
    fun fresh() {
        freshAppState()
    }

    /**
     * CallDialogs keeps its dialog in a singleton, so one opened by a test is closed here.
     */
    @After
    fun tearDown() = CallDialogs.dismissDialog()

    /**
     * Runs every task queued on the main looper, including fragment commits and pager updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Drains the looper after setup so the home fragment and its pager pages exist before a test
     * reads them.
     */
    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * single throws if no HomeFragment, or more than one, is attached.
     */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun cards(main: MainActivity): Map<String, View> {
        val pager = home(main).requireView().findViewById<ViewPager>(R.id.homeViewPager)
        // Only pages the pager has created as children are found. Names must be unique, since a
        // repeated name keeps only the later card.
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tvTestName).text.toString() }
    }

    /**
     * Collects every TextView's text depth-first, Buttons included; views of other kinds add
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun startedModel(activity: Activity, cls: Class<*>): TestTypeModel {
        // Taking the intent removes it from the queue, so a later call with no new start returns
        // null.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        // The !! fails the test if the intent carries no model extra.
        return next.getParcelableExtra("TEST_TYPE_MODEL")!!
    }

    private fun assertPurchaseDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(text, dialog.findViewById<TextView>(R.id.tvPackage).text.toString())
        // The No button must close the dialog, so the next check starts with none showing.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun mainHasThreeTabsAndSwitchesTabs() {
        val main = startMain()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Home", "Results", "Premium"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)

        // The premium icon on the home page moves the pager to the third tab and adds a
        // PremiumFragment.
        home(main).requireView().findViewById<View>(R.id.ivPremium).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(2, tabs.selectedTabPosition)
        assertTrue(main.supportFragmentManager.fragments.any { it is PremiumFragment })
        // itemClicked takes a tab index, and 1 is Results.
        main.itemClicked(1)
        idle()
        assertEquals(1, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is ResultsFragment })
    }

    @Test
    fun settingsOpensInFrameAndItsButtonsWork() {
        val main = startMain()
        home(main).requireView().findViewById<View>(R.id.ivSettings).performClick()
        idle()
        // Settings goes into the activity's frame, not the pager, and its view becomes the frame's
        // first child.
        val settings = main.supportFragmentManager.findFragmentById(R.id.frameLayoutMain) as SettingsFragment
        val frame = main.findViewById<ViewGroup>(R.id.frameLayoutMain)
        assertTrue(frame.getChildAt(0) === settings.requireView())

        settings.requireView().findViewById<View>(R.id.btnMoreApps).performClick()
        var next = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", next.dataString)
        // Rate us first starts the store-scheme link.
        settings.requireView().findViewById<View>(R.id.btnRateUs).performClick()
        next = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("market://details?id=com.example.iqapp", next.dataString)
        // no app for market: links, only a browser
        val web = "https://play.google.com/store/apps/details?id=com.example.iqapp"
        // Only the web link resolves now. With activity checks on, starting the unresolved store
        // link throws, and the click must fall back to the web link.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(main.application).checkActivities(true)
        settings.requireView().findViewById<View>(R.id.btnRateUs).performClick()
        assertEquals(web, shadowOf(main).nextStartedActivity.dataString)
        // Restores the default check for the rest of this test.
        shadowOf(main.application).checkActivities(false)

        // The settings icon inside the panel removes it and leaves the frame empty.
        settings.requireView().findViewById<View>(R.id.ivSettings).performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentById(R.id.frameLayoutMain))
        assertEquals(0, frame.childCount)
    }

    @Test
    fun homeCardsShowLastResultsAndRespectLocks() {
        // Saved results have three bar-separated fields, and the card shows the third: 118 here,
        // 95 for logical.
        AppPreferences.lastTestScoreGeneral = "general_iq|12|118"
        AppPreferences.lastTestScoreLogical = "logical_iq|3|95"
        val main = startMain()
        val cards = cards(main)
        assertEquals(
            setOf("General IQ Test", "Memory IQ Test", "Quantitative IQ Test", "Emotional IQ Test", "Logical IQ Test"),
            cards.keys
        )
        assertEquals("118", cards.getValue("General IQ Test").text(R.id.tvNo_of_questions))
        assertEquals("95", cards.getValue("Logical IQ Test").text(R.id.tvNo_of_questions))
        // A type with no saved result shows an ellipsis.
        assertEquals("...", cards.getValue("Memory IQ Test").text(R.id.tvNo_of_questions))
        assertEquals("...", cards.getValue("Quantitative IQ Test").text(R.id.tvNo_of_questions))
        assertEquals("Start", cards.getValue("General IQ Test").text(R.id.btnStartTest))
        assertEquals("Unlock", cards.getValue("Memory IQ Test").text(R.id.btnStartTest))
        assertEquals("Unlock", cards.getValue("Emotional IQ Test").text(R.id.btnStartTest))

        cards.getValue("General IQ Test").findViewById<View>(R.id.btnStartTest).performClick()
        val model = startedModel(main, PreviewTestActivity::class.java)
        assertEquals("general_iq", model.colorName)
        // The preview's model carries the saved third field, 118, as noOfQuestions.
        assertEquals("118", model.noOfQuestions)

        for (name in listOf("Memory IQ Test", "Emotional IQ Test")) {
            cards.getValue(name).findViewById<View>(R.id.btnStartTest).performClick()
            // A locked card starts nothing and opens the purchase dialog for the 3_99 package
            // instead.
            assertNull(shadowOf(main).nextStartedActivity)
            assertPurchaseDialog(main.getString(R.string.buy_package_3_99))
        }

        AppPreferences.isPopularPurchased = true
        // The flag is set before a new main activity is built, since the card labels are read on
        // that new activity.
        val bought = startMain()
        val memory = cards(bought).getValue("Memory IQ Test")
        assertEquals("Start", memory.text(R.id.btnStartTest))
        memory.findViewById<View>(R.id.btnStartTest).performClick()
        assertEquals("memory_iq", startedModel(bought, PreviewTestActivity::class.java).colorName)
    }

    @Test
    fun brainTeaserButtonUnlocksOnlyWithBestValue() {
        // The top-choice package alone leaves brain teasers locked, and the dialog offers 7_99.
        AppPreferences.isTopChoicePurchased = true
        val main = startMain()
        val button = home(main).requireView().findViewById<TextView>(R.id.btnStartBrainTeaser)
        assertEquals("Unlock", button.text.toString())
        button.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertPurchaseDialog(main.getString(R.string.buy_package_7_99))

        // With best value bought, Start opens the preview for brain_iq, marked as unlocked.
        AppPreferences.isBestValuePurchased = true
        val bought = startMain()
        val start = home(bought).requireView().findViewById<TextView>(R.id.btnStartBrainTeaser)
        assertEquals("Start", start.text.toString())
        start.performClick()
        val model = startedModel(bought, PreviewTestActivity::class.java)
        assertEquals("brain_iq", model.colorName)
        assertEquals("Brain Teasers", model.testName)
        assertTrue(model.isUnlock)
    }

    @Test
    fun previewShowsTestAndStartOpensMatchingQuiz() {
        // Logical and emotional share one quiz activity; every other type has its own.
        val routes = linkedMapOf(
            "logical_iq" to QuizActivity::class.java,
            "emotional_iq" to QuizActivity::class.java,
            "general_iq" to GeneralQuizActivity::class.java,
            "quantitative_iq" to QuantitativeSkillQuizActivity::class.java,
            "memory_iq" to MemoryQuizActivity::class.java,
            "brain_iq" to BrainTeaserQuizActivity::class.java
        )
        for ((colour, quiz) in routes) {
            val model = TestTypeModel(testName = "Name $colour", testPreview = "Text $colour", colorName = colour, isUnlock = true)
            val intent = Intent(Intent.ACTION_MAIN).putExtra("TEST_TYPE_MODEL", model)
            val preview = Robolectric.buildActivity(PreviewTestActivity::class.java, intent).setup().get()
            val shown = texts(preview.findViewById(R.id.rlPreviewActivity))
            assertTrue(shown.containsAll(listOf("Name $colour", "Text $colour")))
            // The start button is tinted with the colour resource whose name equals the type,
            // found by a name lookup.
            assertEquals(ContextCompat.getColor(preview, preview.resources.getIdentifier(colour, "color", preview.packageName)),
                preview.findViewById<View>(R.id.btnStartTestPreview).backgroundTintList!!.defaultColor)

            preview.findViewById<View>(R.id.btnStartTestPreview).performClick()
            // Start stores the type in AppPreferences, then finishes and opens the matching quiz
            // with an equal model.
            assertEquals(colour, AppPreferences.testType)
            assertTrue(preview.isFinishing)
            assertEquals(model, startedModel(preview, quiz))
        }

        val model = TestTypeModel(testName = "n", colorName = "general_iq")
        val preview = Robolectric.buildActivity(PreviewTestActivity::class.java,
            Intent().putExtra("TEST_TYPE_MODEL", model)).setup().get()
        // Close finishes the preview without starting any quiz.
        preview.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(preview.isFinishing)
        assertNull(shadowOf(preview).nextStartedActivity)
    }
}
