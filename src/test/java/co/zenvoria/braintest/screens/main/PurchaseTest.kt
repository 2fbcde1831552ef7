/*
 * Robolectric tests for the purchase paths: the premium tab opened from home, the premium screen
 * opened over a paused quiz, and the buy dialogs raised by a locked test card and by the
 * brain-teaser button. BillingClient.grantPurchasesForTest decides whether a purchase attempt
 * succeeds, and the After hook turns it back off. A purchase is judged by four things: the four
 * AppPreferences flags read by flags(), the showAds preference, the unlock state in TestTypeModel,
 * and the thank-you dialog, whose confirm button finishes the activity and starts MainActivity
 * again. The helpers drive the UI and call idle() after clicks so that posted main-looper work
 * runs before the asserts.
 */
package co.zenvoria.braintest.screens.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import co.zenvoria.braintest.MainActivity
import co.zenvoria.braintest.R
import co.zenvoria.braintest.freshAppState
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.quizes.QuantitativeSkillQuizActivity
import com.android.billingclient.api.BillingClient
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Before
    fun fresh() {
        freshAppState()
        // Runs before every test, so a dialog still held by CallDialogs from an earlier test
        // cannot carry over into this one.
        CallDialogs.dismissDialog()
    }

    /**
     * Granting is a static switch on BillingClient. Without this reset, a test that grants would
     * leave every later test paid.
     */
    @After fun unpaid() = BillingClient.grantPurchasesForTest(false)

    /**
     * Runs the main-looper tasks due within one second of simulated time, which covers the
     * fragment transactions and dialogs that clicks post.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)

    /**
     * Index order matters: 0 is simple-and-efficient, 1 popular, 2 top choice and 3 best value,
     * matching rows 0 to 3 of the package list. For example, listOf(false, true, false, false)
     * means only popular was bought.
     */
    private fun flags() = listOf(AppPreferences.isSimpleAndEfficientPurchased, AppPreferences.isPopularPurchased,
        AppPreferences.isTopChoicePurchased, AppPreferences.isBestValuePurchased)

    /**
     * Builds MainActivity through its full lifecycle, taps the premium icon and returns the
     * attached PremiumFragment. single() fails the test if there is none or more than one.
     */
    private fun premiumOpenedFromHome(): Pair<MainActivity, PremiumFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivPremium).performClick()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<PremiumFragment>().single()
    }

    private fun rows(fragment: PremiumFragment): RecyclerView =
        fragment.requireView().findViewById<RecyclerView>(R.id.rvPackages).apply {
            // The RecyclerView only creates row views after measure and layout. Forcing a 1080 by
            // 4000 px pass makes all four package rows exist as children, so getChildAt(0..3)
            // works.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    /**
     * The shared ending of a successful purchase. The latest dialog must be a showing
     * SweetAlertDialog titled thank__for_purchase, and tapping confirm must finish the activity
     * and start MainActivity.
     */
    private fun assertThankYouReloads(activity: FragmentActivity) {
        val thanks = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(thanks.isShowing)
        assertEquals(activity.getString(R.string.thank__for_purchase), thanks.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text.toString())
        thanks.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun premiumTabListsFourPackagesAndUnpaidTapChangesNothing() {
        val (main, premium) = premiumOpenedFromHome()
        // Opening premium from home moves the main pager to page 2. The close icon is hidden
        // there, unlike the premium screen opened over a quiz, which shows it.
        assertEquals(2, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(View.GONE, premium.requireView().findViewById<View>(R.id.ivClose).visibility)
        val list = rows(premium)
        // Rows must appear in price order. The second child of each row must read
        // buy_package_<key>, a string looked up by name, so a missing resource fails here.
        val keys = listOf("1_99", "3_99", "5_99", "7_99")
        assertEquals(4, list.childCount)
        keys.forEachIndexed { i, key ->
            val id = main.resources.getIdentifier("buy_package_$key", "string", main.packageName)
            assertEquals(main.getString(id), ((list.getChildAt(i) as ViewGroup).getChildAt(1) as TextView).text.toString())
        }
        // Tapping the popular row with granting off must change no flag, must leave ads on, and
        // must raise no dialog at all.
        list.getChildAt(1).performClick()
        idle()
        assertEquals(listOf(false, false, false, false), flags())
        assertTrue(AppPreferences.showAds)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun grantedPremiumTapSetsItsFlagTurnsAdsOffAndUnlocks() {
        // Granting stays on for all four rows. Each pass clears shared preferences and rebuilds
        // app state, so earlier passes leave no flag behind.
        BillingClient.grantPurchasesForTest(true)
        for (row in 0..3) {
            freshAppState().basicComponent.getSharedPref().edit().clear().commit()
            val (main, premium) = premiumOpenedFromHome()
            rows(premium).getChildAt(row).performClick()
            idle()
            // List(4) { it == row } gives, for row 2, [false, false, true, false]. Exactly the
            // tapped package's flag must be set.
            assertEquals("row $row", List(4) { it == row }, flags())
            assertFalse(AppPreferences.showAds)
            val data = TestTypeModel().getData()
            // Memory and emotional tests unlock for every package except row 0. Row 0 expects
            // isUnlock false, and rows 1 to 3 expect true.
            assertEquals("row $row memory", row > 0, data.single { it.colorName == "memory_iq" }.isUnlock)
            assertEquals("row $row emotional", row > 0, data.single { it.colorName == "emotional_iq" }.isUnlock)
            assertThankYouReloads(main)
        }
    }

    @Test
    fun premiumOverQuizShowsCloseThatReturnsToQuiz() {
        // Set to the same test type as the model passed in the intent, as when a quiz is started
        // from the app.
        AppPreferences.testType = "quantitative_iq"
        val model = TestTypeModel().getData().single { it.colorName == "quantitative_iq" }
        val quiz = Robolectric.buildActivity(QuantitativeSkillQuizActivity::class.java,
            Intent().putExtra("TEST_TYPE_MODEL", model)).setup().get()
        // Pause opens a dialog, and its remove-ads button puts PremiumFragment inside the quiz
        // activity itself.
        quiz.findViewById<View>(R.id.btnPause).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemoveAds).performClick()
        idle()
        val premium = quiz.supportFragmentManager.fragments.filterIsInstance<PremiumFragment>().single()
        val close = premium.requireView().findViewById<View>(R.id.ivClose)
        assertEquals(View.VISIBLE, close.visibility)
        // Over a quiz, close must remove only the premium fragment, leaving the quiz running and
        // not finishing.
        close.performClick()
        idle()
        assertTrue(quiz.supportFragmentManager.fragments.none { it is PremiumFragment })
        assertFalse(quiz.isFinishing)
    }

    /**
     * Runs the action that should open a purchase dialog, asserts that the newest dialog is
     * showing, and returns it for further taps.
     */
    private fun purchaseDialog(open: () -> Unit): Dialog {
        open()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog
    }

    /**
     * Searches only the home pager's current child views. single() fails if the memory card is not
     * among them or matches twice.
     */
    private fun lockedCardButton(main: MainActivity): View {
        val pager = home(main).findViewById<ViewPager>(R.id.homeViewPager)
        val memory = main.getString(R.string.memory_iq_test)
        val card = (0 until pager.childCount).map { pager.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvTestName).text == memory }
        return card.findViewById(R.id.btnStartTest)
    }

    @Test
    fun lockedCardDialogNoDismissesUnpaidBuyNothingGrantedBuysPopular() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = lockedCardButton(main)
        var dialog = purchaseDialog { button.performClick() }
        // A locked memory card offers the 3_99 package, which is the popular flag at index 1.
        assertEquals(main.getString(R.string.buy_package_3_99), dialog.findViewById<TextView>(R.id.tvPackage).text.toString())
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)

        dialog = purchaseDialog { button.performClick() }
        // With granting off, Yes buys nothing, and the same dialog stays the latest one: no
        // thank-you dialog replaces it.
        dialog.findViewById<View>(R.id.btnYes).performClick()
        idle()
        assertEquals(listOf(false, false, false, false), flags())
        assertTrue(AppPreferences.showAds)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)

        // The same still-open dialog is tapped again after granting is switched on. The retry sets
        // only the popular flag and closes the dialog.
        BillingClient.grantPurchasesForTest(true)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        idle()
        assertEquals(listOf(false, true, false, false), flags())
        assertFalse(AppPreferences.showAds)
        assertFalse(dialog.isShowing)
        assertThankYouReloads(main)
    }

    @Test
    fun brainTeaserDialogBuysBestValue() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The brain-teaser start button offers 7_99, which is best value at index 3 of flags().
        val dialog = purchaseDialog { home(main).findViewById<View>(R.id.btnStartBrainTeaser).performClick() }
        assertEquals(main.getString(R.string.buy_package_7_99), dialog.findViewById<TextView>(R.id.tvPackage).text.toString())
        BillingClient.grantPurchasesForTest(true)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        idle()
        assertEquals(listOf(false, false, false, true), flags())
        assertFalse(AppPreferences.showAds)
        assertFalse(dialog.isShowing)
        assertThankYouReloads(main)
    }
}

