package co.zenvoria.braintest

import co.zenvoria.braintest.helper.AppPreferences
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric makes a new BrainTestApp for every test in one JVM, but BrainTestApp keeps the first
 * instance and AppPreferences the first instance's preferences, as fits one app per process. Point
 * both at this test's app, so each test starts as a fresh process would.
 */
fun freshAppState(): BrainTestApp {
    val app = RuntimeEnvironment.getApplication() as BrainTestApp
    BrainTestApp::class.java.getDeclaredField("mBrainApp").apply { isAccessible = true }.set(null, app)
    val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
    val unsafe = unsafeField.get(null) as sun.misc.Unsafe
    val prefs = AppPreferences::class.java.getDeclaredField("mSharedPreferences")
    unsafe.putObject(unsafe.staticFieldBase(prefs), unsafe.staticFieldOffset(prefs), app.basicComponent.getSharedPref())
    return app
}
