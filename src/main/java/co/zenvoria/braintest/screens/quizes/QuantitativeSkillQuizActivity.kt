/*
 * Runs a multiple-choice quiz for the TestTypeModel passed in the intent, showing one entry of the
 * view model's quizesDataList at a time by index and counting answers equal to that entry's
 * correct_ans. Answers come from the checkbox change listener, which the layout receives through
 * data binding, and from row taps through onClick. Both paths write selectedAnswer and reveal
 * Next. Next scores the answer and then either loads the following question after a fade or, on
 * the last question, swaps itself for Finish. Finish opens the results screen, and Pause opens a
 * dialog whose callbacks quit, restart via the preview screen or open the premium fragment.
 */
package co.zenvoria.braintest.screens.quizes

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.CompoundButton
import co.zenvoria.braintest.R
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.databinding.ActivityQuantitativeSkillQuizViewBinding
import co.zenvoria.braintest.extensions.addFragment
import co.zenvoria.braintest.extensions.bindViewModel
import co.zenvoria.braintest.extensions.getInOutAnimation
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.PremiumFragment
import co.zenvoria.braintest.utility.AnimationUtil
import co.zenvoria.braintest.utility.Utils
import co.zenvoria.braintest.viewmodels.QuizViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd

class QuantitativeSkillQuizActivity : BaseActivity(), View.OnClickListener {

    val NUMBER_OF_ADS = 5

    private var adLoader: AdLoader? = null

    lateinit var activity: Activity

    private val viewModel: QuizViewModel by bindViewModel(QuizViewModel::class)
    /**
     * Zero-based index into quizesDataList that rises by one on each scored Next press. After the
     * final question it equals totalQuestions, so with 10 questions the results screen receives
     * 10.
     */
    var question_no = 0

    /**
     * View id of the checkbox last chosen. It is written on selection but not read anywhere in
     * this class.
     */
    var checkedBoxId = 0
    /**
     * Option key "option1" to "option4", or null when nothing is chosen. It is compared with
     * correct_ans using equals, so only an exact string match scores.
     */
    var selectedAnswer: String? = null

    lateinit var binding: ActivityQuantitativeSkillQuizViewBinding

    var currentNativeAd: UnifiedNativeAd? = null
    var mVideoController: VideoController? = null
    var totalQuestions: Int = 0
    var totalPoints: Int = 0
    lateinit var testTypeModel: TestTypeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuantitativeSkillQuizViewBinding.inflate(layoutInflater)
        overridePendingTransition(
            R.anim.fade_in, R.anim.fade_out
        )

        setContentView(binding.root)
        // The layout gets the view model and the checkbox listener through binding variables
        // rather than listeners set in code.
        binding.viewmodel = viewModel
        binding.onOptionChange = onOptionChanged
        activity = this
        // The extra is required, so a missing model throws during creation and the activity never
        // shows.
        testTypeModel = intent.getParcelableExtra("TEST_TYPE_MODEL")
            ?: throw NullPointerException()

        initViews()
        setListeners()

    }

    private fun initViews() {
        binding.quizContainer.setBackgroundResource(testTypeModel.backgroundDrawable)
        binding.tvTestName.text = testTypeModel.testName
        // Reads index 0 at creation, so this assumes quizesDataList is not empty.
        binding.quizData = viewModel.quizesDataList[question_no]
        totalQuestions = viewModel.quizesDataList.size
        // Called after totalQuestions is set so the counter never shows a zero total.
        setQuestionNo()

        loadBannerAd(binding.adView)

    }

    /**
     * Uncheck all checkboxes
     */
    private fun uncheckedAll() {
        binding.chkbxOption1.isChecked = false
        binding.chkbxOption2.isChecked = false
        binding.chkbxOption3.isChecked = false
        binding.chkbxOption4.isChecked = false
    }

    internal fun setQuestionNo() {
        // Shows the one-based position, for example question_no 0 of 5 gives "Q. 1/5".
        this.binding.tvCurrentQuestionNo.text = "Q. " + (question_no + 1) + "/" + totalQuestions
    }

    /**
     * Listener for the option checkboxes
     */

    private val onOptionChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

        Log.e("buttonView = [" + buttonView + "]", " isChecked = [" + isChecked + "]")
        // Clears every option first so only the tapped one ends up checked. Each clear fires this
        // listener again with isChecked false for that box, which clears the answer and hides
        // Next; the tapped box's branch then sets them again.
        uncheckedAll()
        // An unchecked box, including each box cleared by uncheckedAll, withdraws the answer and
        // hides Next until a checked branch below sets them again.
        if (!isChecked) {
            selectedAnswer = null
            this.binding.btnNext.visibility = View.INVISIBLE
            viewModel.setNextValue(false)
            return@OnCheckedChangeListener
        }
        when (buttonView?.id) {
            R.id.chkbx_option1 -> {
                // Re-checks the tapped box, which uncheckedAll has just cleared.
                buttonView.isChecked = isChecked
                selectedAnswer = "option1"
                checkedBoxId = R.id.chkbx_option1
                this.binding.btnNext.visibility = View.VISIBLE
                viewModel.setNextValue(true)
            }

            R.id.chkbx_option2 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option2"
                checkedBoxId = R.id.chkbx_option2
                this.binding.btnNext.visibility = View.VISIBLE
                viewModel.setNextValue(true)
            }

            R.id.chkbx_option3 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option3"
                checkedBoxId = R.id.chkbx_option3
                this.binding.btnNext.visibility = View.VISIBLE
                viewModel.setNextValue(true)
            }

            R.id.chkbx_option4 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option4"
                checkedBoxId = R.id.chkbx_option4
                this.binding.btnNext.visibility = View.VISIBLE
                viewModel.setNextValue(true)
            }
        }

    }

    private fun setListeners() {
        binding.btnPause.setOnClickListener {
            // The dialog takes four callbacks, and each one dismisses it first. The first quits
            // and logs progress, the third logs progress, quits and restarts through the preview
            // screen, and the fourth shows the premium fragment over the quiz container.
            CallDialogs.showPausedDialog(activity, "",{
                CallDialogs.dismissDialog()

                finish()
                val bundle = Bundle()
                // Progress is logged as the upper-cased colorName together with the number of
                // questions scored so far.
                bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                bundle.putInt("QUESTION_ATTEMPTED", question_no)
                Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, QuantitativeSkillQuizActivity::class.java.simpleName)

            },{
                CallDialogs.dismissDialog()
            },{
                CallDialogs.dismissDialog()


                val bundle = Bundle()
                bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                bundle.putInt("QUESTION_ATTEMPTED", question_no)
                Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, QuantitativeSkillQuizActivity::class.java.simpleName)


                finish()
                ActivityStackManager.getInstance().startPreviewTestActivity(activity, testTypeModel)
            },{
                CallDialogs.dismissDialog()
                addFragment(R.id.quiz_container, PremiumFragment.newInstance(true), true, getInOutAnimation())
            })
        }

        // Only these two rows route taps to onClick.
        binding.llCheckboxItem1.setOnClickListener(this)
        binding.llCheckboxItem2.setOnClickListener(this)

        binding.btnNext.setOnClickListener {
            // Keeps question_no inside the list bounds, so presses after the last question has
            // been scored change nothing.
            if (question_no <= viewModel.quizesDataList.size - 1) {
                if (selectedAnswer!!.equals(viewModel.quizesDataList[question_no].correct_ans)) {
                    totalPoints++

                }

                // On the last question Next is disabled and, after one second, replaced by Finish.
                // The counter still increments below, so it ends at totalQuestions.
                if (question_no == totalQuestions - 1) {
                    binding.btnNext.isEnabled = false
                    viewModel.setNextValue(false)

                    Handler().postDelayed({
                        binding.btnNext.visibility = View.INVISIBLE
                        binding.btnFinish.visibility = View.VISIBLE
                    }, 1000)
                } else {
                    /**
                     * Disable the button until the animation completes
                     */
                    binding.btnNext.isEnabled = false

                    // The fade ends after question_no has already been incremented, so
                    // setQuestionNo shows the new position and Next is re-enabled only then.
                    AnimationUtil.fadeInFadeOutAnimation(binding.llOptions)
                        .setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                setQuestionNo()
                                viewModel.setNextValue(false)
                                binding.btnNext.isEnabled = true
                            }


                        })
                    // Runs after the increment below, so it loads the new index. For example,
                    // pressing Next on index 2 shows entry 3 about 1.3 seconds later with all
                    // options cleared.
                    Handler().postDelayed({
                        resetValues()
                        binding.quizData = viewModel.quizesDataList[question_no]

                    }, 1300)
                }
                question_no++

            }

            // This is registered inside the Next handler, so Finish only responds after at least
            // one Next press, and each press sets the listener again.
            binding.btnFinish.setOnClickListener {
                loadAd(getString(R.string.interstitial_ad_finish_every_test))
                finish()

                // Sends the score and the number of questions scored to the results screen.
                ActivityStackManager.getInstance().startResultsActivity(activity, totalPoints, testTypeModel, question_no)

            }
        }
    }

    /**
     * Reset the option views for the next question
     */

    internal fun resetValues() {
        // Clearing a checked box fires the option listener, which also resets selectedAnswer and
        // the view model's next flag.
        uncheckedAll()
        binding.tvQuestion.visibility = View.VISIBLE
        binding.btnNext.visibility = View.INVISIBLE
        binding.llCheckboxItem1.visibility = View.VISIBLE
        binding.llCheckboxItem2.visibility = View.VISIBLE
    }

    /**
     * Select the option whose row was tapped
     */

    override fun onClick(v: View?) {
        // A row tap records the answer without checking its box, so the checkboxes can stay blank
        // while Next is shown.
        when (v?.id) {
            R.id.llCheckboxItem1 -> {
                selectedAnswer = "option1"
                checkedBoxId = R.id.chkbx_option1
                setupContent("option1")
            }
            R.id.llCheckboxItem2 -> {
                selectedAnswer = "option2"
                checkedBoxId = R.id.chkbx_option2
                setupContent("option2")
            }
            R.id.llCheckboxItem3 -> {
                selectedAnswer = "option3"
                checkedBoxId = R.id.chkbx_option3
                setupContent("option3")
            }
            R.id.llCheckboxItem4 -> {
                selectedAnswer = "option4"
                checkedBoxId = R.id.chkbx_option4
                setupContent("option4")
            }
        }
    }

    /**
     * Sets whether the first two option rows accept taps.
     */
    private fun viewClickable(click: Boolean) {
        binding.llCheckboxItem1.isClickable = click
        binding.llCheckboxItem2.isClickable = click

    }


    private fun onLoadOptions() {
        // Slides the question content up and reveals the options only when that animation ends.
        binding.rlQuestionViewContent.startAnimation(AnimationUtil.animationBottomUp)
        AnimationUtil.animationBottomUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.llOptions.visibility = View.VISIBLE

            }

        })


    }

    /**
     * Shows and enables Next so that a row selection can be submitted.
     */
    private fun setupContent(drawableName: String) {
        binding.btnNext.visibility = View.VISIBLE
        binding.btnNext.isEnabled = true
    }
}
