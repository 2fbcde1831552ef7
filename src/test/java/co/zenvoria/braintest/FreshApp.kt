package co.zenvoria.braintest

import android.content.SharedPreferences
import co.zenvoria.braintest.helper.AppPreferences
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric makes a new BrainTestApp for every test in one JVM, but BrainTestApp keeps the first
 * instance and AppPreferences the first instance's preferences, as fits one app per process. Point
 * BrainTestApp at this test's app and empty the preferences that AppPreferences holds, so each test
 * starts as a fresh process would. That field is static final, and compiled code may keep its first
 * value, so it is emptied rather than replaced.
 */
fun freshAppState(): BrainTestApp {
    val app = RuntimeEnvironment.getApplication() as BrainTestApp
    // The field is static, hence the null target.
    BrainTestApp::class.java.getDeclaredField("mBrainApp").apply { isAccessible = true }.set(null, app)
    // commit rather than apply, so the clear has finished before the test reads anything.
    val prefs = AppPreferences::class.java.getDeclaredField("mSharedPreferences").apply { isAccessible = true }
    (prefs.get(null) as SharedPreferences).edit().clear().commit()
    return app
}
