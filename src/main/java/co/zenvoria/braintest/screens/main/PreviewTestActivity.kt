/*
 * Shows a preview screen for one test type, taken from the TEST_TYPE_MODEL intent extra, and
 * styles its views from that model's colorName. Pressing start records the test type in
 * AppPreferences, closes this screen, loads an interstitial ad for some test types and opens the
 * matching quiz screen through ActivityStackManager. The close icon only finishes the screen.
 */
package co.zenvoria.braintest.screens.main

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import co.zenvoria.braintest.R
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.databinding.ActivityTestPreviewBinding
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.utility.Utils

class PreviewTestActivity : BaseActivity() {

    private lateinit var binding: ActivityTestPreviewBinding
    /**
     * Holds this activity so the anonymous click listeners below can pass it on, since inside
     * those objects this refers to the listener.
     */
    lateinit var activity: Activity
    lateinit var testTypeModel: TestTypeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this
        // Must run after binding is assigned, because it writes the model and styling into the
        // bound views.
        getArgumentsData()
    }

    private fun getArgumentsData() {
        // The !! makes a missing TEST_TYPE_MODEL extra throw here, so callers must always supply
        // it.
        testTypeModel = intent.getParcelableExtra("TEST_TYPE_MODEL")!!
        binding.model = testTypeModel
        // The whole screen background comes from the model, so each test type gets its own look.
        binding.rlPreviewActivity.setBackgroundResource(testTypeModel.backgroundDrawable)
        // Utils.getColor maps colorName to a color resource id, which resources.getColor turns
        // into the actual color; the same mapping tints the two text views below.
        binding.btnStartTestPreview.backgroundTintList =
            ColorStateList.valueOf(
                getContext().resources.getColor(
                    Utils.getColor(testTypeModel.colorName)
                )
            )
        binding.tvAboutTest.setTextColor(getContext().resources.getColor(Utils.getColor(testTypeModel.colorName)))
        binding.tvReadMe.setTextColor(getContext().resources.getColor(Utils.getColor(testTypeModel.colorName)))
        // The warning icon uses the drawable Utils.getDrawable picks for the same colorName,
        // keeping it in step with the colors above.
        binding.ivWarningSign.setBackgroundResource(Utils.getDrawable(testTypeModel.colorName))

        binding.btnStartTestPreview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Stored before the quiz screen is started.
                AppPreferences.testType = testTypeModel.colorName
                // Finishing first keeps the preview out of the back stack, so Back from the quiz
                // does not return here; starting a new activity still works because finish only
                // schedules the close.
                finish()
                // logical_iq, quantitative_iq and general_iq each load their own interstitial ad
                // before launching; brain_iq and memory_iq load none. Any other colorName, for
                // example an empty one, opens the same quiz screen as logical_iq but without an
                // ad.
                when (testTypeModel.colorName) {
                    "logical_iq" -> {
                        loadAd(getString(R.string.interstitial_ad_logical_test_start))
                        ActivityStackManager.getInstance()
                            .startQuizActivity(activity, testTypeModel)
                    }
                    "brain_iq" -> {
                        ActivityStackManager.getInstance()
                            .startBrainTeaserQuizActivity(activity, testTypeModel)
                    }
                    "quantitative_iq" -> {
                        loadAd(getString(R.string.interstitial_ad_quantitative_test_start))
                        ActivityStackManager.getInstance()
                            .startQuantitativeSkillActivity(activity, testTypeModel)
                    }
                    "general_iq" -> {
                        loadAd(getString(R.string.interstitial_ad_general_test_start))
                        ActivityStackManager.getInstance()
                            .startGeneralQuizActivity(activity, testTypeModel)
                    }
                    "memory_iq" -> {
                        ActivityStackManager.getInstance()
                            .startMemoryQuizActivity(activity, testTypeModel)
                    }

                    else -> {
                        ActivityStackManager.getInstance()
                            .startQuizActivity(activity, testTypeModel)
                    }
                }
            }
        })

        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Leaves without saving anything to preferences.
                finish()
            }
        })
    }
}
