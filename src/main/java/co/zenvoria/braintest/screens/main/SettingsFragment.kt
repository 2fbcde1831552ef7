/*
 * Shows a settings screen with three actions: the settings icon calls popStack, one button opens
 * the developer's store page through an ACTION_VIEW intent, and the rate button opens this app's
 * store listing. For rating, it tries a market: URI first and falls back to the web listing when
 * no app can handle that scheme.
 */
package co.zenvoria.braintest.screens.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.zenvoria.braintest.databinding.FragmentSettingsBinding
import co.zenvoria.braintest.extensions.popStack

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    lateinit var navigationListener: NavigationClickListener
    lateinit var activity: Activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivSettings.setOnClickListener {
            popStack()
        }
        binding.btnMoreApps.setOnClickListener {
            // Opens in whichever app handles web links for this https address.
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"))
            startActivity(browserIntent)
        }
        binding.btnRateUs.setOnClickListener {
            // A market: URI needs an app that handles it; without one the store page opens on
            // the web.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.iqapp")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Points to the same package id as the market: URI, so both paths lead to the same
                // listing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.iqapp")))
            }
        }
    }
}
