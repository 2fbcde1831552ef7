/*
 * Shows the result of a finished quiz. It reads the test model and raw score from the launching
 * intent and maps the raw score to a displayed score and to an entry of the view model's
 * iqResultsList. It saves a "colorName|raw-1|score" string to AppPreferences for known test types,
 * logs an analytics event, and counts the score up for 5000 ms before revealing the description
 * and buttons. The home, brain teaser and detailed result buttons come through
 * ResultNavigationClickListener. The last two check purchase flags in AppPreferences and otherwise
 * show a purchase dialog that can open PremiumFragment.
 */
package co.zenvoria.braintest.screens.main.results

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import co.aleph.brainiq.models.IqResults
import co.zenvoria.braintest.BrainTestApp
import co.zenvoria.braintest.R
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.databinding.ActivityShowResultsBinding
import co.zenvoria.braintest.extensions.addFragment
import co.zenvoria.braintest.extensions.bindViewModel
import co.zenvoria.braintest.extensions.getInOutAnimation
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.PremiumFragment
import co.zenvoria.braintest.screens.quizes.QuizActivity
import co.zenvoria.braintest.utility.AnimationUtil
import co.zenvoria.braintest.utility.Utils
import co.zenvoria.braintest.viewmodels.QuizViewModel
import java.text.DecimalFormat

class ShowResultsActivity : BaseActivity(), ResultNavigationClickListener {
    lateinit var binding: ActivityShowResultsBinding
    private val viewModel: QuizViewModel by bindViewModel(QuizViewModel::class)
    /**
     * Holds this activity and is set in onCreate; dialogs, logging and navigation calls use it as
     * their context.
     */
    lateinit var activity: Activity
    lateinit var testTypeModel: TestTypeModel
    /**
     * Holds the mapped score that is shown, not the raw intent value; the locals in initview
     * shadow it.
     */
    var testScore: Int = 0

    lateinit var iqResultModel: IqResults

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewmodel = viewModel
        activity = this
        intent.apply {
            // The !! throws if the launching intent has no TEST_TYPE_MODEL, so callers must always
            // supply it. It is read before initview and startBottomUpAnimation because both depend
            // on it.
            testTypeModel = getParcelableExtra("TEST_TYPE_MODEL")!!
        }
        binding.listener = this
        initview()
        startBottomUpAnimation()
        // This runs after initview, so this drawable replaces the separator background that
        // initview sets.
        binding.viewSeparator.setBackgroundResource(
            Utils.getDrawableForGeneralQuest(
                "result_separator_" + testTypeModel.colorName
            )
        )
    }

    private fun countDownScoreAnim() {
        // The raw score defaults to 0 when the extra is missing; the test type branches below
        // replace it.
        testScore = intent.getIntExtra("SCORE", 0)
        when (AppPreferences.testType) {
            "emotional_iq" -> {
                // Emotional raw scores fall into bands, for example raw 25 gives 135. A raw score
                // of 0, or anything above 40, gives 100.
                testScore = when (intent.getIntExtra("SCORE", 0)) {
                    in 1..10 -> 110
                    in 11..20 -> 125
                    in 21..30 -> 135
                    in 31..40 -> 140
                    else -> 100
                }
                // The stored index is raw minus one, so raw 25 stores "<colorName>|24|135".
                AppPreferences.lastTestScoreEmotional = testTypeModel.colorName + "|" +
                        (intent.getIntExtra("SCORE", 0) - 1) + "|" + testScore

                val bundle = Bundle().apply {
                    putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                    putInt("TEST_SCORE", testScore)
                    putInt("QUESTION_ATTEMPTED",intent.getIntExtra("QUESTION_ATTEMPTED",0))
                }
                Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, QuizActivity::class.java.simpleName)
            }
            "general_iq" -> {
                // General raw scores map by band, for example raw 20 gives 120 and raw 28 gives
                // 150. Any value not listed, including anything above 28, gives 160.
                testScore = when (intent.getIntExtra("SCORE", 0)) {
                    in 0..8 -> 70
                    in 9..12 -> 90
                    in 13..15 -> 100
                    in 16..18 -> 110
                    in 19..22 -> 120
                    in 23..25 -> 130
                    in 26..27 -> 140
                    28 -> 150
                    else -> 160
                }
                AppPreferences.lastTestScoreGeneral = testTypeModel.colorName + "|" +
                        (intent.getIntExtra("SCORE", 0) - 1) + "|" + testScore
                val bundle = Bundle().apply {
                    putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                    putInt("TEST_SCORE", testScore)
                    putInt("QUESTION_ATTEMPTED",intent.getIntExtra("QUESTION_ATTEMPTED",0))
                }
                Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, QuizActivity::class.java.simpleName)
            }
            else -> {
                // Other test types take the score field of entry raw-1, so raw 3 reads
                // iqResultsList[2]. Raw 0 skips the list and shows 70. A non-zero raw score must
                // be between 1 and the list size.
                testScore = if (testScore == 0) 70 else viewModel.iqResultsList[intent.getIntExtra(
                    "SCORE",
                    0
                ) - 1].score.toInt()
                // Only these three names save a last score; any other colorName still logs the
                // event below but stores nothing.
                when (testTypeModel.colorName) {
                    "quantitative_iq" -> {
                        AppPreferences.lastTestScoreQuant = testTypeModel.colorName + "|" +
                                (intent.getIntExtra("SCORE", 0) - 1) + "|" + testScore
                    }
                    "logical_iq" -> {
                        AppPreferences.lastTestScoreLogical = testTypeModel.colorName + "|" +
                                (intent.getIntExtra("SCORE", 0) - 1) + "|" + testScore
                    }
                    "memory_iq" -> {
                        AppPreferences.lastTestScoreMemory = testTypeModel.colorName + "|" +
                                (intent.getIntExtra("SCORE", 0) - 1) + "|" + testScore
                    }
                }
                val bundle = Bundle().apply {
                    putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                    putInt("TEST_SCORE", testScore)
                    putInt("QUESTION_ATTEMPTED",intent.getIntExtra("QUESTION_ATTEMPTED",0))
                }
                Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, QuizActivity::class.java.simpleName)
            }

        }

        binding.countAnimationTextViewScore.apply {
            // The pattern prints whole numbers with no grouping or decimals.
            setDecimalFormat(DecimalFormat("####"))
            setAnimationDuration(5000).setInterpolator(AccelerateInterpolator())
            // Counts from 0 to the mapped score over 5000 ms, speeding up toward the end.
            countAnimation(0, testScore)
        }
    }

    /**
     * Starts the score count and, after the same 5000 ms, shows the description and buttons, so
     * they appear once counting ends.
     */
    private fun startBottomUpAnimation() {
        countDownScoreAnim()
        Handler().postDelayed({
            binding.tvIqResultDescription.apply {
                visibility = View.VISIBLE
                startAnimation(AnimationUtil.animationFadeIn)
            }
            binding.llButtons.visibility = View.VISIBLE
        }, 5000)
    }

    /**
     * this method use for show Iq result score status.
     */
    private fun initview() {
        binding.scrollContainer.setBackgroundResource(testTypeModel.backgroundDrawable)
        binding.tvTestName.text = testTypeModel.testName

        // show score status
        if (AppPreferences.testType == "emotional_iq") {
            // Emotional bands become a 1-based result number, so raw 25 gives 3 and
            // iqResultsList[2]. The else case returns the raw value itself as the index base.
            val testScore = when (intent.getIntExtra("SCORE", 0)) {
                in 0..10 -> 1
                in 11..20 -> 2
                in 21..30 -> 3
                in 31..40 -> 4
                else -> intent.getIntExtra("SCORE", 0)
            }
            binding.iqData = viewModel.iqResultsList[testScore - 1]
            binding.viewSeparator.setBackgroundResource(R.drawable.result_separator_emotional_iq)
        } else if (AppPreferences.testType == "general_iq") {
            // General raw 20 gives 4 and iqResultsList[3]. Both band 0 (raw 0..8) and band 1 (raw
            // 9..12) resolve to iqResultsList[0] through the branch below.
            val testScore = when (intent.getIntExtra("SCORE", 0)) {
                in 0..8 -> 0
                in 9..12 -> 1
                in 13..15 -> 2
                in 16..18 -> 3
                in 19..22 -> 4
                in 23..25 -> 5
                in 26..27 -> 6
                28 -> 7
                else -> 8
            }
            binding.iqData = if (testScore == 0)
                viewModel.iqResultsList[testScore] else
                viewModel.iqResultsList[testScore - 1]
        } else {
            // Other types use the raw score directly, so raw 0 and raw 1 both show the first
            // entry.
            val testScore = when (intent.getIntExtra("SCORE", 0)) {
                0 -> 0
                else -> intent.getIntExtra("SCORE", 0)
            }
            binding.iqData = if (testScore == 0)
                viewModel.iqResultsList[testScore] else
                viewModel.iqResultsList[testScore - 1]
            binding.viewSeparator.setBackgroundResource(R.drawable.result_separator)
        }

    }

    /**
     * Closes this screen first, then asks ActivityStackManager to reload using this activity.
     */
    override fun onClickHome() {
        finish()
        ActivityStackManager.getInstance().reloadActivity(activity)
    }

    /**
     * Collects flags for one analytics event, which is logged after either branch.
     */
    override fun onClickBrainTeaser() {
        val bundle = Bundle()
        // Only the best value purchase unlocks brain teasers.
        if (AppPreferences.isBestValuePurchased) {
            // Builds a model for the brain teaser test and passes it to the preview screen.
            val model = TestTypeModel(
                R.drawable.ic_general_iq,
                R.drawable.general_iq_card_bg,
                R.drawable.brain_quiz_bg,
                BrainTestApp.getContext().getString(R.string.brain_teasers),
                "You will given multiple brain teaser questions. Make sure to get all of them correct. Otherwise start all over! Trust yourself!",
                "brain_iq", "", true
            )
            ActivityStackManager.getInstance().startPreviewTestActivity(activity, model)
            bundle.putString("NAVIGATE_TO_TEST_SCREEN", "true")
        } else {
            // Passes "7_99" to the purchase dialog. Its positive callback closes the dialog and
            // adds PremiumFragment to showResultContainer with the in/out animation; the negative
            // callback only closes it.
            CallDialogs.showPurchaseDialog(
                activity, "",
                "7_99", { view ->
                    CallDialogs.dismissDialog()
                    addFragment(
                        R.id.showResultContainer,
                        PremiumFragment.newInstance(true),
                        true, getInOutAnimation()
                    )
                },
                { view ->
                    CallDialogs.dismissDialog()
                }
            )
            // This flag records that the dialog was shown, not what the user chose.
            bundle.putString("PURCHASE_7_99_OPTION", "true")
        }
        // Both branches log the upper-cased colorName and the user id.
        bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
        bundle.putString("USER_ID", AppPreferences.userId)
        Utils.logFirebaseEventWithBundle("BUTTON_BRAIN_TEASER_END_OF_TEST", bundle, this, ShowResultsActivity::class.java.simpleName)
    }

    override fun onClickDetailedResults() {
        var bundle = Bundle()
        // Any one of the four purchases unlocks detailed results.
        if (AppPreferences.isSimpleAndEfficientPurchased
            || AppPreferences.isPopularPurchased
            || AppPreferences.isTopChoicePurchased
            || AppPreferences.isBestValuePurchased
        ) {
            // The fragment gets the raw intent score, not the mapped display score.
            addFragment(
                R.id.showResultContainer, ShowDetailedResultFragment.newInstance(
                    intent.getIntExtra("SCORE", 0),
                    testTypeModel
                ), true
            )
            bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
            bundle.putString("NAVIGATE_TO_DETAILED_RESULT", "true")
            bundle.putString("USER_ID", AppPreferences.userId)
            Utils.logFirebaseEventWithBundle("DETAILED_RESULT_END_OF_TEST", bundle, this, ShowResultsActivity::class.java.simpleName)

        } else {
            // Same dialog flow as the brain teaser, but with "1_99".
            CallDialogs.showPurchaseDialog(
                activity, "",
                "1_99", { view ->
                    CallDialogs.dismissDialog()
                    addFragment(
                        R.id.showResultContainer,
                        PremiumFragment.newInstance(true),
                        true, getInOutAnimation()
                    )
                    bundle.putString("NAVIGATE_TO_PREMIUM", "true")
                },
                { view ->
                    CallDialogs.dismissDialog()
                }
            )
            // This event is logged as soon as the dialog is shown, and this branch adds no
            // TEST_NAME.
            bundle.putString("USER_ID", AppPreferences.userId)
            Utils.logFirebaseEventWithBundle("BUTTON_YES_PURCHASE_DETAILED_RESULT", bundle, this, ShowResultsActivity::class.java.simpleName)
        }
    }
}
