/*
 * Stateless helpers that format stored results, resolve resource IDs by building names around a
 * caller-supplied key, read JSON assets into strings, convert between pixels and dp, and send
 * analytics events. Most helpers get their Context from BrainTestApp.getContext(), so that must
 * return a usable context before they run. The resource lookups use getIdentifier, which returns 0
 * when no resource of that name and type exists, so callers must check for 0.
 */
package co.zenvoria.braintest.utility

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.Toast
import co.zenvoria.braintest.BrainTestApp
import co.zenvoria.braintest.helper.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

object Utils {

  /**
   * Expects at least three "|"-separated fields and shows the third, so "a|b|120" gives "120\nIQ".
   * An empty string gives "--", and a non-empty string with fewer than three fields throws
   * IndexOutOfBoundsException.
   */
  fun setRecentResult(result: String): String {
    return if(result.isEmpty()) {
      "--"
    } else {
      "${result.split("|")[2]}\nIQ"
    }
  }

  fun getUUID(): String{
    return UUID.randomUUID().toString()
  }

  fun setRecentResultForHome(result: String): String {
    return if(result.isEmpty()) {
      "..."
    } else {
      // Same third-field rule as setRecentResult but without the IQ suffix; an empty result shows
      // "...".
      result.split("|")[2]
    }
  }

  fun getDrawable(drawableName: String): Int {
    // Appends "_warning" to the key, so "memory" looks up the drawable named "memory_warning".
    return BrainTestApp.getContext().resources.getIdentifier("${drawableName}_warning", "drawable", BrainTestApp.getContext().packageName)
  }

  fun getDrawableForGeneralQuest(drawableName: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier(drawableName, "drawable", BrainTestApp.getContext().packageName)
  }

  fun getDrawableForPackage(drawableName: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier("icon_buy_package_$drawableName", "drawable", BrainTestApp.getContext().packageName)
  }

  fun getDrawableOption(drawableName: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier("ic_choice_$drawableName", "drawable", BrainTestApp.getContext().packageName)
  }

  fun getPackageIcon(drawableName: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier("ic_$drawableName", "drawable", BrainTestApp.getContext().packageName)
  }

  fun getCenterLogo(drawableName: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier("icon_${drawableName}_only", "drawable", BrainTestApp.getContext().packageName)
  }

  fun getDrawableLarge(drawableName: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier("ic_pl_${drawableName}_test_large", "drawable", BrainTestApp.getContext().packageName)
  }

  fun getDrawableNormal(drawableName: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier("ic_pl_${drawableName}_test", "drawable", BrainTestApp.getContext().packageName)
  }

  fun getStringResource(ifRequired : String, fetch_value : String) : Int {
    // The name is built with fetch_value before ifRequired, the reverse of the parameter order:
    // fetch_value "gold" and ifRequired "_title" give "buy_package_gold_title".
    return BrainTestApp.getContext().resources.getIdentifier("buy_package_${fetch_value}${ifRequired}", "string", BrainTestApp.getContext().packageName)
  }

  fun getInterstitialAd_id(fetch_value: String, testState: String): Int {
    // Returns the ID of a string resource, not the ad unit text itself, so the caller still has to
    // resolve the ID to get the text.
    return BrainTestApp.getContext().resources.getIdentifier("interstitial_ad_${fetch_value}_test_$testState", "string", BrainTestApp.getContext().packageName)
  }

  fun getColor(color: String): Int {
    return BrainTestApp.getContext().resources.getIdentifier(color, "color", BrainTestApp.getContext().packageName)
  }

  fun appToast(text: String) {
    Toast.makeText(BrainTestApp.getContext(), text, Toast.LENGTH_SHORT).show()
  }

  fun getQuestionsJsonFromAsset(fileName: String): String? {
    try {
      // Appends "_data.json" to fileName, and use closes the stream even when returning from
      // inside the block.
      BrainTestApp.getContext().assets.open("${fileName}_data.json").use { inputStream ->
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        return String(buffer, Charsets.UTF_8)
      }
    } catch (ex: IOException) {
      // A missing or unreadable asset yields null instead of an exception, so callers must handle
      // null.
      ex.printStackTrace()
      return null
    }
  }

  fun getResultsJsonFromAsset(fileName: String): String? {
    try {
      // Same loading as the questions file, but for "<fileName>_test_results.json".
      BrainTestApp.getContext().assets.open("${fileName}_test_results.json").use { inputStream ->
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        return String(buffer, Charsets.UTF_8)
      }
    } catch (ex: IOException) {
      ex.printStackTrace()
      return null
    }
  }

  fun convertPixelsToDp(px: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // Divides by densityDpi / 160, so at 480 dpi the factor is 3 and 300 px becomes 100 dp.
    return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
  }

  fun dp2px(resources : Resources, dp : Float) : Float {
    val scale = resources.displayMetrics.density;
    // The added 0.5 makes truncating the result to Int round to the nearest pixel; density 2.0 and
    // 10 dp give 20.5, which truncates to 20.
    return dp * scale + 0.5f;
  }

  fun logFirebaseEvent(event: String, eventParam: String, eventParamValue: String, activity: Activity, className: String) {
    FirebaseAnalytics.getInstance(BrainTestApp.getContext()).apply {
      // Each event carries USER_ID from AppPreferences plus one caller-supplied parameter.
      val params = Bundle()
      params.putString("USER_ID", AppPreferences.userId)
      params.putString(eventParam, eventParamValue)
      logEvent(event, params)
    }
    // Sets the current screen for the given activity, using className as both the screen name and
    // the class override.
    FirebaseAnalytics.getInstance(activity).setCurrentScreen(
      activity,
      className,
      className
    )
  }

  fun logFirebaseEventWithBundle(event: String, bundle: Bundle, activity: Activity, className: String) {
    FirebaseAnalytics.getInstance(BrainTestApp.getContext()).apply {
      logEvent(event, bundle)
    }
    FirebaseAnalytics.getInstance(activity).setCurrentScreen(
      activity,
      className,
      className
    )
  }

  @Throws(IOException::class)
  fun logFireBaseEvent(EVENT: String, data : JSONObject) {
    // Hyphens and spaces become underscores.
    var eventAction = EVENT.replace("-", "_").replace(" ", "_")
    // Event names are limited in length; keep the last 40 characters
    if (eventAction.length > 40) {
      eventAction = eventAction.substring(eventAction.length - 40, eventAction.length)
    }
    var counter = 0
    val bundle = Bundle()
    val iterator = data.keys()
    // Copies only the first 10 keys in the JSONObject's iteration order; the counter ends the
    // loop.
    while (iterator.hasNext() && counter != 10) {
      counter += 1
      val key = iterator.next()
      var value: String? = null
      try {
        value = data.getString(key)
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      // Keys are lowercased with the default locale and get the same underscore replacement as the
      // event name.
      var keyOfJSON = key.toLowerCase()
      keyOfJSON = keyOfJSON.replace("-", "_").replace(" ", "_")
      bundle.putString(keyOfJSON, value)
    }
    FirebaseAnalytics.getInstance(BrainTestApp.getContext()).logEvent(eventAction, bundle)
  }
}
