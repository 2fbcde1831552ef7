/*
 * Runs one brain teaser quiz for the test passed in the intent, one question at a time.
 * QuizViewModel supplies the question list, and the layout binds to its quiz data. On Next, the
 * activity scores the ticked option against the correct answer, moves the index forward, and swaps
 * in the next question after a fade. After the last question it asks the view model to finish. The
 * activity observes the view model's isFailed and isFinish flags to show result dialogs. Back is
 * ignored, so the pause and result dialogs are the only way out.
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
import co.zenvoria.braintest.databinding.ActivityBrainTeaserQuizViewBinding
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

class BrainTeaserQuizActivity : BaseActivity() {

    /**
     * Set in onCreate from the intent. Supplies the background, the title, the name used in
     * analytics and the test that is reopened for a retry.
     */
    lateinit var testTypeModel: TestTypeModel

    /**
     * Holds the id of the box ticked most recently.
     */
    var checkedBoxId: Int = 0
    /**
     * Zero-based index into quizesDataList. The label shows it plus one, and the failure dialog
     * logs it as QUESTION_ATTEMPTED.
     */
    var question_no: Int = 0
    /**
     * Holds one of "option1" to "option4", which is compared with the question's correct_ans. It
     * is null while no box is ticked.
     */
    var selectedAnswer: String? = null
    /**
     * Filled from the list size in initViews. The last-question test compares question_no with it.
     */
    var totalQuestions = 0
    var wrongAnswer = 0

    lateinit var binding: ActivityBrainTeaserQuizViewBinding
    var totalPoints = 0
    lateinit var activity: Activity

    private val viewModel: QuizViewModel by bindViewModel(QuizViewModel::class)

    /**
     * The listener clears all four boxes first, so the options behave like a radio group. It then
     * re-applies the tapped box's own state. A tap that unchecks a box clears the answer and
     * disables Next.
     */
    private val onOptionChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        Log.e("buttonView = [$buttonView]", " isChecked = [$isChecked]")
        // This also clears the tapped box, so each branch below has to set it back to checked.
        uncheckedAll()
        // An unticked box leaves no answer, so Next waits for a new pick.
        if (!isChecked) {
            selectedAnswer = null
            binding.btnNext.isEnabled = false
            viewModel.setNextValue(false)
            return@OnCheckedChangeListener
        }
        // An id outside the four boxes leaves everything cleared, with the previous answer kept.
        when (buttonView?.id) {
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
        }
    }


    /**
     * The binding must exist before setContentView. testTypeModel must be read before initViews,
     * which uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBrainTeaserQuizViewBinding.inflate(layoutInflater).apply {
            viewmodel = viewModel
            onOptionChange = onOptionChanged
        }
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )


        setContentView(binding.root)
        activity = this
        // The !! throws if the extra is missing, so callers have to pass a TestTypeModel under
        // this key.
        testTypeModel = intent.getParcelableExtra("TEST_TYPE_MODEL")!!
        initViews()
        setListeners()
    }

    private fun initViews() {
        binding.quizContainer.setBackgroundResource(testTypeModel.backgroundDrawable)
        binding.tvTestName.text = testTypeModel.testName
        // The order is changed before the first question is read, so index 0 is already in the new
        // order. An empty list would throw on the next line.
        viewModel.changeOrder()
        binding.quizData = viewModel.quizesDataList[question_no]
        totalQuestions = viewModel.quizesDataList.size
        setQuestionNo()
    }

    private fun uncheckedAll() {
        binding.chkbxOption1.isChecked = false
        binding.chkbxOption2.isChecked = false
        binding.chkbxOption3.isChecked = false
        binding.chkbxOption4.isChecked = false
    }

    /**
     * Set to false when the quiz ends so no more picks can be made. Set to true again once the
     * fade to the next question finishes.
     */
    fun checkBoxClickable(click:Boolean){
        binding.chkbxOption1.isClickable = click
        binding.chkbxOption2.isClickable = click
        binding.chkbxOption3.isClickable = click
        binding.chkbxOption4.isClickable = click
    }

    fun setQuestionNo() {
        // The label is one-based: question_no 0 shows the question_no string followed by 1.
        binding.tvCurrentQuestionNo.text = (resources.getString(R.string.question_no) + (question_no + 1))

    }

    private fun setListeners() {


        viewModel.apply {
            // A failed run offers three choices. The first logs the attempt and closes. The second
            // logs it, closes, then opens the preview for the same test. The third shows the
            // premium fragment over the quiz. Both logging choices log the questions answered so
            // far as QUESTION_ATTEMPTED.
            isFailed.observe(this@BrainTeaserQuizActivity, Observer {
                if (it) {
                    CallDialogs.showDialogForBrainTeaserResult(
                        activity,
                        "Start again!",
                        View.OnClickListener {
                            CallDialogs.dismissDialog()

                            val bundle = Bundle()
                            bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                            bundle.putInt("QUESTION_ATTEMPTED", question_no)
                            Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, BrainTeaserQuizActivity::class.java.simpleName)
                            finish()
                        },
                        View.OnClickListener {
                            CallDialogs.dismissDialog()
                            val bundle = Bundle()
                            bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                            bundle.putInt("QUESTION_ATTEMPTED", question_no)
                            Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle, activity, BrainTeaserQuizActivity::class.java.simpleName)
                            finish()
                            ActivityStackManager.getInstance()
                                .startPreviewTestActivity(activity, testTypeModel)
                        }, View.OnClickListener {
                            CallDialogs.dismissDialog()
                            addFragment(this@BrainTeaserQuizActivity, R.id.quiz_container, PremiumFragment(), true,this@BrainTeaserQuizActivity.getInOutAnimation())
                        })
                }
            })

            // The passed dialog is shown once isFinish turns true. Its first two choices both
            // close the screen, and the third does nothing.
            isFinish.observe(this@BrainTeaserQuizActivity, Observer {
                // Only a true value shows the dialog, so a false value does nothing.
                if (!it) return@Observer
                CallDialogs.showDialogForBrainTeaserResult(
                    activity,"You have successfully passed!",
                    View.OnClickListener {
                        CallDialogs.dismissDialog()
                        finish()
                    },
                    View.OnClickListener {
                        CallDialogs.dismissDialog()
                        finish()
                    }, View.OnClickListener {}
                )
            })
        }

        binding.btnPause.setOnClickListener {

            CallDialogs.showPausedDialog(activity, "", View.OnClickListener {
                CallDialogs.dismissDialog()
                finish()
            }, View.OnClickListener {
                CallDialogs.dismissDialog()
            }, View.OnClickListener {
                CallDialogs.dismissDialog()
                finish()

                ActivityStackManager.getInstance().startPreviewTestActivity(activity, testTypeModel)
            }, View.OnClickListener {
                CallDialogs.dismissDialog()
                addFragment(
                    this@BrainTeaserQuizActivity,
                    R.id.quiz_container,
                    PremiumFragment.newInstance(true),
                    true,
                    this@BrainTeaserQuizActivity.getInOutAnimation()
                )
            })
        }

        // isNext only changes Next's text colour, brain_iq when an answer is picked and white
        // otherwise. Whether the button is enabled is set directly elsewhere.
        viewModel.isNext.observe(this@BrainTeaserQuizActivity, Observer {
            if (it) {
                binding.btnNext.setTextColor(resources.getColor(R.color.brain_iq))
            } else {
                binding.btnNext.setTextColor(resources.getColor(R.color.white))
            }
        })
        binding.btnNext.setOnClickListener {
            // Once question_no runs past the last index, further taps do nothing.
            if (question_no <= viewModel.quizesDataList.size - 1) {
                // after the tenth question any wrong answer ends the quiz
                if (question_no > 9 && wrongAnswer >= 1) {
                    // The check uses the miss count from before this answer is scored. With one
                    // miss on question 3, tapping Next on the eleventh question fails at once and
                    // question_no does not move.
                    viewModel.setFailed(true)
                } else {
                    // The !! relies on Next being disabled whenever selectedAnswer is null.
                    if (selectedAnswer!!.equals(viewModel.quizesDataList[question_no].correct_ans))
                        totalPoints += 1
                    else
                        wrongAnswer++
                    if (question_no == totalQuestions - 1) {
                        binding.btnNext.isEnabled = false
                        viewModel.setNextValue(false)
                        // After one second Next is enabled again, the boxes are locked and
                        // setFinish is called. By then question_no has been incremented, so for 15
                        // questions it receives 15.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                binding.btnNext.isEnabled = true
                                checkBoxClickable(false)
                                viewModel.setFinish(question_no)
                            }
                        }, 1000)

                    } else {
                        // Next stays off until a box is ticked on the new question.
                        binding.btnNext.isEnabled = false
                        // The animation listener fires on the fade's end. By then question_no
                        // already points at the next question.
                        AnimationUtil.fadeInFadeOutAnimation(binding.llOptions)
                            .setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationRepeat(p0: Animation?) {

                                }

                                override fun onAnimationEnd(p0: Animation?) {

                                    // This uses the incremented index, so the label moves from 1
                                    // to 2 after the first answer.
                                    setQuestionNo()
                                    checkBoxClickable(true)
                                    viewModel.setNextValue(false)

                                }

                                override fun onAnimationStart(p0: Animation?) {

                                }

                            })
                        // After 1.3 seconds the boxes are cleared and the next question's data is
                        // bound.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                resetValues()
                                binding.quizData = viewModel.quizesDataList[question_no]
                            }
                        }, 1300)

                    }
                    // This runs at once, before both delayed callbacks, which is why they read the
                    // new index.
                    question_no++
                }
            }

            binding.btnFinish.setOnClickListener {

            }
        }


    }

    /**
     * Clears every tick, disables Next, keeps it clickable and makes all four option rows visible
     * again before a new question is bound.
     */
    fun resetValues() {
        uncheckedAll()
        binding.btnNext.isEnabled = false
        binding.btnNext.isClickable = true
        binding.llCheckboxItem1.visibility = View.VISIBLE
        binding.llCheckboxItem2.visibility = View.VISIBLE
        binding.llCheckboxItem3.visibility = View.VISIBLE
        binding.llCheckboxItem4.visibility = View.VISIBLE
    }

    /**
     * Back is swallowed while the quiz runs. Leaving goes through the pause or result dialogs,
     * which call finish.
     */
    override fun onBackPressed() {
        return
    }


}
