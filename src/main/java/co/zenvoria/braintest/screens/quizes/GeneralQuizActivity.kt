/*
 * Runs a picture-based multiple-choice quiz one question at a time, reading questions from
 * QuizViewModel.quizesDataList and counting correct answers. onCreate needs the TEST_TYPE_MODEL
 * extra, then initViews shows question 0 and setListeners wires the option rows, Next, Finish and
 * the pause dialog. Tapping an option records selectedAnswer and enables Next. Next scores that
 * answer, advances question_no and, after a fade, loads the next question's images. On the last
 * question, Next is replaced by Finish after one second, and Finish opens the results screen with
 * the score.
 */
package co.zenvoria.braintest.screens.quizes

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Observer
import co.zenvoria.braintest.R
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.databinding.ActivityGeneralQuizViewBinding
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

/**
 * The activity is its own OnClickListener, so all four option rows go through the single onClick
 * below.
 */
class GeneralQuizActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityGeneralQuizViewBinding
    private val viewModel: QuizViewModel by bindViewModel(QuizViewModel::class)
    var checkedBoxId: Int = 0
    /**
     * Index of the question on screen. After Next is tapped on the last question it equals the
     * list size, and it is passed on as the number of questions attempted.
     */
    var question_no = 0
    /**
     * Holds "option1" to "option4" from the last tap and is compared with correct_ans. resetValues
     * does not clear it, so it keeps the previous question's choice until a new tap.
     */
    var selectedAnswer: String? = null
    lateinit var activity: Activity
    lateinit var testTypeModel: TestTypeModel
    var totalQuestions = 0
    var totalPoints = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneralQuizViewBinding.inflate(layoutInflater)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(binding.root)

        binding.viewmodel = viewModel
        activity = this

        // The !! makes a missing extra throw at startup, so every caller must put a TestTypeModel
        // under this key. It must be assigned before initViews reads it.
        testTypeModel = intent.getParcelableExtra("TEST_TYPE_MODEL")!!

        initViews()
        setListeners()
    }

    /**
     * super is not called, so the system back action does nothing. The quiz is left only through
     * the pause dialog or Finish.
     */
    override fun onBackPressed() {
        // Back navigation is disabled during the quiz
    }

    private fun initViews() {
        binding.quizContainer.setBackgroundResource(testTypeModel.backgroundDrawable)
        binding.tvTestName.text = testTypeModel.testName
        loadBannerAd(binding.adView)
        // Reads index 0 right away, so an empty question list throws here.
        binding.quizData = viewModel.quizesDataList[question_no]
        setQAnswerContent(viewModel.quizesDataList[question_no].question)
        // Set after the first question is shown. Next uses it only to detect the last page.
        totalQuestions = viewModel.quizesDataList.size
    }

    /**
     * Clears every tick so that at most one option shows as chosen.
     */
    private fun uncheckedAll() {
        binding.ivTickMark1.visibility = View.GONE
        binding.ivTickMark2.visibility = View.GONE
        binding.ivTickMark3.visibility = View.GONE
        binding.ivTickMark4.visibility = View.GONE
    }

    private fun setListeners() {
        binding.btnPause.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Exit and retake both log QUIZ_DETAIL with the upper-cased colorName and
                // question_no, which here counts the questions already passed with Next.
                CallDialogs.showPausedDialog(
                    activity, "",
                    View.OnClickListener {
                        CallDialogs.dismissDialog()
                        val bundle = Bundle()
                        bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                        bundle.putInt("QUESTION_ATTEMPTED", question_no)
                        Utils.logFirebaseEventWithBundle("QUIZ_DETAIL",
                            bundle, activity, GeneralQuizActivity::class.java.simpleName)
                        finish()
                    }, // exit test
                    View.OnClickListener {
                        CallDialogs.dismissDialog()
                    },// resume test
                    View.OnClickListener {
                        CallDialogs.dismissDialog()
                        val bundle = Bundle()
                        bundle.putString("TEST_NAME", testTypeModel.colorName.toUpperCase())
                        bundle.putInt("QUESTION_ATTEMPTED", question_no)
                        Utils.logFirebaseEventWithBundle("QUIZ_DETAIL", bundle,
                            activity, GeneralQuizActivity::class.java.simpleName)
                        finish()
                        // Runs after finish(), so the quiz screen is closed before the preview
                        // opens again.
                        ActivityStackManager.getInstance()
                            .startPreviewTestActivity(activity, testTypeModel)
                    }, // retake test
                    View.OnClickListener {
                        CallDialogs.dismissDialog()
                        // Adds PremiumFragment into quiz_container on top of the running quiz
                        // without ending it.
                        addFragment(this@GeneralQuizActivity,
                            R.id.quiz_container,
                            PremiumFragment.newInstance(true),
                            true,
                             getInOutAnimation(this@GeneralQuizActivity))
                    }) //remove ads
            }
        })
        binding.llCheckboxItem1.setOnClickListener(this)
        binding.llCheckboxItem2.setOnClickListener(this)
        binding.llCheckboxItem3.setOnClickListener(this)
        binding.llCheckboxItem4.setOnClickListener(this)
        // isNext only drives Next's text colour: white when true, general_iq otherwise.
        viewModel.isNext.observe(this, Observer {
            if (it){
                binding.btnNext.setTextColor(resources.getColor(R.color.white))
            }else {
                binding.btnNext.setTextColor(resources.getColor(R.color.general_iq))
            }
        })
       binding.btnNext.setOnClickListener(object : View.OnClickListener {
           override fun onClick(v: View?) {
               // Once question_no reaches the list size after the last question, further taps skip
               // scoring and indexing.
               if (question_no <= (viewModel.quizesDataList.size - 1)){
                 // Example: if correct_ans is "option2" and row 2 was tapped, totalPoints goes up
                 // by one. If no row has been tapped yet, the !! throws.
                 if (selectedAnswer!! == viewModel.quizesDataList[question_no].correct_ans){
                     totalPoints = totalPoints + 1
                 }
                   // With 10 questions, the last page is question_no 9.
                   val isLastPage = question_no == totalQuestions - 1
                   if (isLastPage) {
                       binding.btnNext.isEnabled = false
                       viewModel.setNextValue(false)
                       // Next is disabled at once, and after 1000 ms it is hidden and Finish is
                       // shown in its place.
                       Handler().postDelayed(object : Runnable {
                           override fun run() {
                               binding.btnNext.visibility = View.INVISIBLE
                               binding.btnFinish.visibility = View.VISIBLE
                           }
                       }, 1000)
                   } else {
                       // Next stays off until an option is tapped on the new question.
                       binding.btnNext.isEnabled = false
                       // The fade runs on the options block, and isNext is reset when the fade
                       // ends.
                       AnimationUtil.fadeInFadeOutAnimation(binding.llOptions).setAnimationListener(
                           object : Animation.AnimationListener {
                               override fun onAnimationRepeat(p0: Animation?) {
                               }

                               override fun onAnimationEnd(p0: Animation?) {
                                   viewModel.setNextValue(false)
                               }

                               override fun onAnimationStart(p0: Animation?) {
                               }
                           })
                       // Runs 1300 ms later, when question_no has already been incremented below,
                       // so it loads the following question.
                       Handler().postDelayed(object : Runnable {
                           override fun run() {
                               resetValues()
                               setQAnswerContent(viewModel.quizesDataList[question_no].question)
                               binding.quizData = viewModel.quizesDataList[question_no]
                           }
                       }, 1300)
                   }
                   // Runs synchronously before either delayed runnable, so both see the new index.
                   question_no++
               }
              // Registered again on every Next tap, but Finish is only visible after the last
              // question.
              binding.btnFinish.setOnClickListener(object : View.OnClickListener {
                  override fun onClick(v: View?) {
                      loadAd(getString(R.string.interstitial_ad_finish_every_test))
                      finish()
                      // At this point question_no equals totalQuestions, and totalPoints is the
                      // final score.
                      ActivityStackManager.getInstance().startResultsActivity(
                          activity,
                          totalPoints,
                          testTypeModel,
                          question_no)
                  }
              })
           }
       })

    }

    /**
     * Prepares the screen for a new question: ticks cleared, Next disabled until a tap, and the
     * first two rows made visible.
     */
    private fun resetValues() {
        uncheckedAll()
        binding.btnNext.isEnabled = false
        binding.llCheckboxItem1.visibility = View.VISIBLE
        binding.llCheckboxItem2.visibility = View.VISIBLE
    }

    /**
     * Every tap first clears all ticks, then marks only the tapped row. Views without a matching
     * id are left with nothing ticked.
     */
    override fun onClick(v: View?) {
        uncheckedAll()
        when (v?.id) {
            R.id.llCheckboxItem1 -> {
                selectedAnswer = "option1"
                checkedBoxId = R.id.chkbx_option1
                setupContent("option1")
                binding.ivTickMark1.visibility = View.VISIBLE
            }
            R.id.llCheckboxItem2 -> {
                selectedAnswer = "option2"
                checkedBoxId = R.id.chkbx_option2
                setupContent("option2")
                binding.ivTickMark2.visibility = View.VISIBLE
            }
            R.id.llCheckboxItem3 -> {
                selectedAnswer = "option3"
                checkedBoxId = R.id.chkbx_option3
                setupContent("option3")
                binding.ivTickMark3.visibility = View.VISIBLE
            }
            R.id.llCheckboxItem4 -> {
                selectedAnswer = "option4"
                checkedBoxId = R.id.chkbx_option4
                binding.ivTickMark4.visibility = View.VISIBLE
                setupContent(selectedAnswer!!)
            }
        }
    }

    private fun viewClickable(click: Boolean) {
        binding.llCheckboxItem1.isClickable = click
        binding.llCheckboxItem2.isClickable = click
    }

    private fun onLoadOptions() {
        binding.rlQuestionViewContent.startAnimation(AnimationUtil.animationBottomUp)
        AnimationUtil.animationBottomUp.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.llOptions.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }

    /**
     * The argument is not read. Any option tap makes Next visible and enabled.
     */
    private fun setupContent(drawableName: String) {
        binding.btnNext.visibility = View.VISIBLE
        binding.btnNext.isEnabled = true
    }

    /**
     * Builds drawable names from the question string. For question "q5", the question image uses
     * "q5" and the options use "option1_q5" through "option4_q5".
     */
    fun setQAnswerContent(question: String) {
        binding.ivQuestion.setBackgroundResource(Utils.getDrawableForGeneralQuest(question))
        binding.ivOption1.setBackgroundResource(Utils.getDrawableForGeneralQuest("option1_$question"))
        binding.ivOption2.setBackgroundResource(Utils.getDrawableForGeneralQuest("option2_$question"))
        binding.ivOption3.setBackgroundResource(Utils.getDrawableForGeneralQuest("option3_$question"))
        binding.ivOption4.setBackgroundResource(Utils.getDrawableForGeneralQuest("option4_$question"))
    }
}
