/*
 * Checks start-up. The app object builds its dependency component, AppPreferences reads the same
 * shared preferences that the component hands out, and the launcher intent opens AppIntroActivity,
 * which then becomes the app's current context.
 */
package co.zenvoria.braintest

import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.screens.AppIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startBuildsComponentAndOpensLauncher() {
        val app = freshAppState()
        assertNotNull(app.activityInjector())
        // The value is written through the component's preferences and read back through
        // AppPreferences, so the test only passes if both use one preferences file.
        app.basicComponent.getSharedPref().edit().putString("TEST_TYPE", "logical_iq").commit()
        assertEquals("logical_iq", AppPreferences.testType)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AppIntroActivity::class.java.name, launch.component!!.className)
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java, launch).setup().get()
        // the activity callbacks are registered, so the started activity is the current context
        assertSame(intro, BrainTestApp.getContext())
    }
}
