/*
 * Robolectric tests of two app-wide paths. The first is a purchase started from a paused quiz,
 * which must turn the ad banner off for quizzes started afterwards. The second is the analytics
 * calls made from the intro and main screens. Each test starts from emptied preferences with no
 * dialog open, and the purchase grant switched on in the first test is switched back off after
 * every test.
 */
package co.zenvoria.braintest

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.AppIntroActivity
import co.zenvoria.braintest.screens.quizes.QuantitativeSkillQuizActivity
import co.zenvoria.braintest.utility.Utils
import com.android.billingclient.api.BillingClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsAndAnalyticsTest {

    @Before
    fun fresh() {
        freshAppState()
        // CallDialogs keeps its dialog across tests, so one left open by an earlier test is closed
        // here.
        CallDialogs.dismissDialog()
    }

    /**
     * grantPurchasesForTest is called on the class, so its setting outlives the test unless it is
     * reset here.
     */
    @After fun unpaid() = BillingClient.grantPurchasesForTest(false)

    private fun quiz(): QuantitativeSkillQuizActivity {
        AppPreferences.testType = "quantitative_iq"
        // single throws unless exactly one model has this colorName; that model is passed to the
        // quiz under TEST_TYPE_MODEL.
        val model = TestTypeModel().getData().single { it.colorName == "quantitative_iq" }
        return Robolectric.buildActivity(QuantitativeSkillQuizActivity::class.java,
            Intent().putExtra("TEST_TYPE_MODEL", model)).setup().get()
    }

    @Test
    fun bannerShowsUntilPurchaseOverQuizTurnsAdsOff() {
        val first = quiz()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.adView).visibility)

        // From here on a package purchase goes through, so the row tap below reaches the consume
        // step.
        BillingClient.grantPurchasesForTest(true)
        first.findViewById<View>(R.id.btnPause).performClick()
        // The pause button opens the paused dialog, and its remove-ads button brings the premium
        // list up over the quiz.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemoveAds).performClick()
        // Gives the fragment transaction and the billing callbacks a second of main-looper time to
        // run.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        val rows = first.findViewById<RecyclerView>(R.id.rvPackages).apply {
            // RecyclerView creates rows only during layout, so it is measured and laid out at 1080
            // by 4000 pixels to give it children.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        // The first child is the 1_99 row, the first key in the premium map.
        rows.getChildAt(0).performClick()
        assertFalse(AppPreferences.showAds)

        // A quiz built afterwards reads showAds as false and hides its banner.
        assertEquals(View.GONE, quiz().findViewById<View>(R.id.adView).visibility)
    }

    // Firebase Analytics 17.4.0 under Robolectric: startup fails (no com.google.android.gms.version
    // meta-data), events are dropped on its executor and nothing readable is written; so only
    // check that the app's calls run through it without throwing, and that the USER_ID they read
    // exists from the first event of a fresh install on and stays.
    @Test
    fun analyticsCallsRunThroughFirebaseFromScreens() {
        assertEquals("", AppPreferences.userId)
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
        val id = AppPreferences.userId
        // Starting the intro has stored the id, and fromString throws unless it is a UUID.
        UUID.fromString(id)
        intro.findViewById<View>(R.id.btnNavigate).performClick()
        assertEquals(1, intro.findViewById<ViewPager>(R.id.viewpagerAppIntro).currentItem)
        // Starting intro and main again must keep the stored id rather than make a new one.
        Robolectric.buildActivity(AppIntroActivity::class.java).setup()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(id, AppPreferences.userId)

        // These calls pass only if they run without throwing. The inputs include twelve keys with
        // spaces and dashes, a JSON null and an event name past forty characters.
        Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", Bundle().apply { putInt("QUESTION_ATTEMPTED", 3) }, intro, "AppIntroActivity")
        val data = JSONObject()
        (1..12).forEach { data.put("Key-$it name", it) }
        data.put("none", JSONObject.NULL)
        Utils.logFireBaseEvent("a-very long event name that goes past forty characters", data)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
    }
}
