/*
 * Runs one quiz session: it reads a TestTypeModel from the launching intent, shows either the
 * logical or the emotional option layout, and steps through viewModel.quizesDataList one question
 * at a time. Ticking a checkbox stores an answer key in selectedAnswer and enables Next through
 * the view model's isNext LiveData, whose observer recolours and enables the button. Each Next
 * click scores the answer against correct_ans, advances question_no, and after a fade and a delay
 * binds the next question. On the last question Finish replaces Next and opens the results screen
 * with the score. question_no, totalPoints and selectedAnswer are mutable state shared by all
 * these callbacks.
 */
package co.zenvoria.braintest.screens.quizes

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import co.zenvoria.braintest.R
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.databinding.ActivityQuizViewBinding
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

class QuizActivity : BaseActivity() {
    lateinit var activity: Activity
    lateinit var binding: ActivityQuizViewBinding
    private val viewModel by bindViewModel<QuizViewModel>()
    /**
     * Zero-based index of the current question, incremented once per Next click, so it also counts
     * the answers submitted.
     */
    var question_no = 0
    var totalQuestions = 0
    lateinit var testTypeModel: TestTypeModel
    /**
     * Count of answers that matched correct_ans, passed to the results screen.
     */
    var totalPoints = 0
    /**
     * Answer key such as "option1" for the ticked box, or null when no box is ticked.
     */
    var selectedAnswer: String? = null
    var checkedBoxId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizViewBinding.inflate(layoutInflater)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(binding.root)
        binding.viewmodel = viewModel
        binding.onOptionChange = onOptionChanged
        activity = this
        // The extra must be present and must be a TestTypeModel, or this throws during onCreate.
        testTypeModel = intent.getParcelableExtra("TEST_TYPE_MODEL")!!

        // initViews must run after testTypeModel is set, because it reads the test name and
        // background from it.
        initViews()
        setListeners()
    }

    private fun initViews() {
        binding.quizContainer.setBackgroundResource(testTypeModel.backgroundDrawable)
        binding.tvTestName.text = testTypeModel.testName;

        // Only an exact match with the logical IQ test string picks the logical layout and banner
        // ad; any other test name takes the emotional branch.
        if (testTypeModel.testName == getString(R.string.logical_iq_test)) {
            binding.llOptions.visibility = View.VISIBLE
            binding.llOptionsEmotional.visibility = View.GONE
            binding.btnNext.setBackgroundResource(R.drawable.selector_button_next_logical)
            binding.ivSeparatorView.setBackgroundResource(R.drawable.logical_horizontal_separator)

            binding.adView.visibility = View.VISIBLE
            loadBannerAd(binding.adView)
        } else {
            binding.llOptions.visibility = View.GONE
            binding.llOptionsEmotional.visibility = View.VISIBLE
            binding.btnNext.setBackgroundResource(R.drawable.selector_button_next_emotional)
            binding.ivSeparatorView.setBackgroundResource(R.drawable.emotional_horizontal_separator)

            binding.adView.visibility = View.GONE

        }

        // question_no is still 0 here, so the first question is bound; an empty list would throw
        // at this index.
        binding.quizData = viewModel.quizesDataList[question_no]
        totalQuestions = viewModel.quizesDataList.size
        setQuestionNo()
    }

    /**
     * Clearing a box that was ticked fires onOptionChanged with isChecked false, so this also
     * clears selectedAnswer and turns Next off.
     */
    private fun uncheckedAll() {
        binding.chkbxOption1.isChecked = false
        binding.chkbxOption2.isChecked = false
        binding.chkbxOption3.isChecked = false
        binding.chkbxOption4.isChecked = false
        binding.chkbxOption5.isChecked = false
        binding.chkbxOption6.isChecked = false
    }

    /**
     * Every checkbox shares this listener, and uncheckedAll() fires it again for each box it
     * clears, which clears the answer. The last write to buttonView.isChecked restores the tapped
     * box, so only one answer stays ticked.
     */
    private val onOptionChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        Log.e("buttonView = [$buttonView]"," isChecked = [$isChecked]")
        uncheckedAll()
        // An unticked box leaves no answer, so Next waits for a new pick.
        if (!isChecked) {
            selectedAnswer = null
            binding.btnNext.isEnabled = false
            viewModel.setNextValue(false)
            return@OnCheckedChangeListener
        }
        // A null buttonView or an id outside these six matches no branch and leaves the state set
        // above unchanged.
        when(buttonView?.id){
            R.id.chkbx_option1 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option1"
                checkedBoxId = R.id.chkbx_option1
                binding.btnNext.isEnabled = true
                viewModel.setNextValue(true)
            }
            R.id.chkbx_option2 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option2"
                checkedBoxId = R.id.chkbx_option2
                binding.btnNext.isEnabled = true
                viewModel.setNextValue(true)
            }
            R.id.chkbx_option3 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option3"
                checkedBoxId = R.id.chkbx_option3
                binding.btnNext.isEnabled = true
                viewModel.setNextValue(true)
            }
            R.id.chkbx_option4 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option4"
                checkedBoxId = R.id.chkbx_option4
                binding.btnNext.isEnabled = true
                viewModel.setNextValue(true)
            }
            // options 5 and 6 reuse the answer keys of options 1 and 2
            R.id.chkbx_option5 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option1"
                checkedBoxId = R.id.chkbx_option5
                binding.btnNext.isEnabled = true
                viewModel.setNextValue(true)
            }
            R.id.chkbx_option6 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option2"
                checkedBoxId = R.id.chkbx_option6
                binding.btnNext.isEnabled = true
                viewModel.setNextValue(true)
            }
        }
    }

    /**
     * Called with false once the last answer is in, and with true when the fade to a new question
     * ends.
     */
    fun checkBoxClickable(isClickable: Boolean) {
        binding.chkbxOption1.isClickable = isClickable
        binding.chkbxOption2.isClickable = isClickable
        binding.chkbxOption3.isClickable = isClickable
        binding.chkbxOption4.isClickable = isClickable
        binding.chkbxOption5.isClickable = isClickable
        binding.chkbxOption6.isClickable = isClickable
    }

    /**
     * The label is 1-based: with question_no 0 it shows the question_no string followed by 1.
     */
    fun setQuestionNo() {
        binding.tvCurrentQuestionNo.text = resources.getString(R.string.question_no) + (question_no + 1)
    }

    private fun setListeners() {
        binding.btnPause.setOnClickListener {
            // The first callback ends the quiz, the second only closes the dialog, the third opens
            // the preview screen for the same test type, and the fourth opens the premium screen
            // over the quiz container.
            CallDialogs.showPausedDialog(activity,
                    "",
                    {
                        CallDialogs.dismissDialog()
                        finish()
                        // QUESTION_ATTEMPTED is question_no, the number of answers submitted so
                        // far.
                        val bundle = Bundle()
                        bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                        bundle.putInt("QUESTION_ATTEMPTED", question_no)
                        Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, QuizActivity::class.java.simpleName)
                    },
                    {
                        CallDialogs.dismissDialog()
                    },
                    {
                        CallDialogs.dismissDialog()
                        finish()
                        ActivityStackManager.getInstance().startPreviewTestActivity(activity, testTypeModel)
                        val bundle = Bundle()
                        bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                        bundle.putInt("QUESTION_ATTEMPTED", question_no)
                        Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, QuizActivity::class.java.simpleName)
                    },
                    {
                        CallDialogs.dismissDialog()
                        addFragment(R.id.quiz_container, PremiumFragment.newInstance(true), true, getInOutAnimation())
                    }
            )
        }

        // isNext sets both the enabled state and the text colour of Next, so setNextValue is how
        // the option listener and the Next handler switch the button.
        viewModel.isNext.observe(this, Observer {
            if (it) {
                if (testTypeModel.testName == getString(R.string.logical_iq_test)) {
                    binding.btnNext.setTextColor(resources.getColor(R.color.logical_iq))
                } else {
                    binding.btnNext.setTextColor(resources.getColor(R.color.emotional_iq))
                }
            } else {
                binding.btnNext.setTextColor(resources.getColor(R.color.white))
            }
            binding.btnNext.isEnabled = it
        })

        binding.btnNext.setOnClickListener {
            // The guard keeps the index inside the list. After the last question, question_no
            // equals the list size, so any further clicks do nothing.
            if (question_no <= viewModel.quizesDataList.size - 1) {
                if (selectedAnswer!! == viewModel.quizesDataList[question_no].correct_ans) {
                    ++totalPoints
                }

                // Example with 10 questions: the tenth click sees question_no 9, which equals
                // totalQuestions - 1, so after one second Finish replaces Next and the boxes lock.
                if (question_no == totalQuestions - 1) {
                    binding.btnNext.isEnabled = false
                    viewModel.setNextValue(false)
                    Handler().postDelayed({
                        binding.btnNext.visibility = View.GONE
                        binding.btnFinish.visibility = View.VISIBLE
                        binding.btnFinish.setTextColor(resources.getColor(Utils.getColor(testTypeModel.colorName)))
                        checkBoxClickable(false)
                    }, 1000)
                } else {
                    // Next stays off until a box is ticked on the new question.
                    binding.btnNext.isEnabled = false
                    val view: View
                    if (testTypeModel.testName == getString(R.string.logical_iq_test)) {
                        view = binding.llOptions
                    } else {
                        view = binding.llOptionsEmotional
                    }

                    // The fade runs on whichever option layout initViews made visible. By the time
                    // it ends, question_no has already been incremented below, so setQuestionNo
                    // shows the new number.
                    AnimationUtil.fadeInFadeOutAnimation(view).setAnimationListener(object: Animation.AnimationListener{
                        override fun onAnimationStart(animation: Animation?) {
                        }
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                        override fun onAnimationEnd(animation: Animation?) {
                            setQuestionNo()
                            checkBoxClickable(true)
                            viewModel.setNextValue(false)
                        }
                    })

                    // The next question is bound 1300 ms later so it appears during the fade. The
                    // lambda reads question_no after the increment below, so a click on question 0
                    // binds index 1.
                    Handler().postDelayed({
                        resetValues()
                        binding.quizData = viewModel.quizesDataList[question_no]
                    }, 1300)
                }

                // This runs synchronously, before either delayed callback, so both of them see the
                // new index.
                question_no++
            }

            // The Finish listener is set inside the Next handler, so it exists only after the
            // first Next click. It passes question_no, which equals the question count after the
            // last answer, as the attempted count.
            binding.btnFinish.setOnClickListener {
                loadAd(getString(R.string.interstitial_ad_finish_every_test))
                finish()
                ActivityStackManager.getInstance().startResultsActivity(activity, totalPoints, testTypeModel, question_no)
            }
        }
    }

    /**
     * Called just before the next question is bound: unticking clears selectedAnswer through
     * onOptionChanged, Next stays off until a new pick, and all six option rows are shown again.
     */
    fun resetValues() {
        uncheckedAll()
        binding.btnNext.isEnabled = false
        binding.btnNext.isClickable = true

        binding.llCheckboxItem1.visibility = View.VISIBLE
        binding.llCheckboxItem2.visibility = View.VISIBLE
        binding.llCheckboxItem3.visibility = View.VISIBLE
        binding.llCheckboxItem4.visibility = View.VISIBLE
        binding.llCheckboxItem5.visibility = View.VISIBLE
        binding.llCheckboxItem6.visibility = View.VISIBLE

    }

    /**
     * Back does nothing, so the quiz is left only through the pause dialog or the Finish button.
     */
    override fun onBackPressed() {
    }
}
