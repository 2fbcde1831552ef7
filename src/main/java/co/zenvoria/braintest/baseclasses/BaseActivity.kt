package co.zenvoria.braintest.baseclasses

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.zenvoria.braintest.helper.AppPreferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

/**
 * Every screen's base: shows ads only while no purchase has turned them off.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Gives subclasses and their listeners an explicit Context handle.
     */
    fun getContext(): Context = this

    // The interstitial is shown as soon as it has loaded.
    fun loadAd(adUnitId: String) {
        // When ads are off, the interstitial is never even requested.
        if (!AppPreferences.showAds) return
        val interstitialAd = InterstitialAd(this)
        interstitialAd.setAdUnitId(adUnitId)
        interstitialAd.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                interstitialAd.show()
            }
        })
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun loadBannerAd(adView: AdView) {
        if (AppPreferences.showAds) {
            adView.loadAd(AdRequest.Builder().build())
        } else {
            // Without ads the banner is hidden instead of leaving an empty slot.
            adView.visibility = View.GONE
        }
    }
}
