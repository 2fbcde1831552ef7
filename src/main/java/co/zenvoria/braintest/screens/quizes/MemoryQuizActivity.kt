/*
 * Runs a timed memory quiz screen. Each question is shown under a progress bar that fills over
 * three seconds, and then the question text gives way to a question mark and the four answer
 * options slide into view. Tapping an option row or ticking its checkbox stores the chosen option
 * key and shows Next. Next scores that key against the question's correct_ans, advances
 * question_no and, after timed fade and reset steps, binds the following question. On the last
 * question Next is replaced by Finish, which opens the results with the score and the number
 * answered, while the pause dialog can quit, retake, resume or open premium.
 */
package co.zenvoria.braintest.screens.quizes

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton

import co.zenvoria.braintest.R
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.databinding.ActivityMemoryquizViewBinding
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

import java.util.Locale

/**
 * The activity is its own AnimatorListener, so the progress animator started in
 * startProgressAnimation calls back into onAnimationEnd, which reveals the options.
 */
class MemoryQuizActivity : BaseActivity(), View.OnClickListener, Animator.AnimatorListener {
    lateinit var activity: Activity
    lateinit var binding: ActivityMemoryquizViewBinding
    lateinit var testTypeModel: TestTypeModel
    internal val viewModel: QuizViewModel by bindViewModel(this, QuizViewModel::class)
    /**
     * Set once in initViews from the list size, and used both in the "Q. n/total" label and to
     * detect the last question.
     */
    var totalQuestions = 0
    /**
     * Count of answers that matched correct_ans; it is passed to the results screen.
     */
    var totalPoints = 0
    /**
     * Zero-based index of the question on screen. After each Next it also equals the number of
     * questions answered, e.g. 5 after the last of five.
     */
    var question_no = 0
    var checkedBoxId: Int =0
    /**
     * Key of the chosen option, option1 to option4, compared with correct_ans and mapped to a
     * drawable by Utils.getDrawableOption. It is null until a choice is made.
     */
    var selectedAnswer: String? = null

    /**
     * This listener is attached through data binding. For each checkbox it records the chosen
     * option and its id, shows that option's drawable, and enables Next, mirroring onClick. An
     * unticked box clears the answer and disables Next.
     */
    private val onOptionChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        Log.e("buttonView = [$buttonView]"," isChecked = [$isChecked]")
        uncheckedAll()
        if (!isChecked) {
            selectedAnswer = null
            binding?.btnNext?.isEnabled = false
            viewModel.setNextValue(false)
            return@OnCheckedChangeListener
        }
        // Each branch keeps the same order: record the key and box id, show its drawable, then
        // enable Next on both the button and the view model.
        when(buttonView?.id) {
            R.id.chkbx_option1 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option1"
                checkedBoxId =R.id.chkbx_option1
                binding?.ivShowSelectedOption?.setBackgroundResource(Utils.getDrawableOption(selectedAnswer!!))
                // enable NEXT
                binding?.btnNext?.isEnabled = true
                viewModel.setNextValue(true)
            }
            R.id.chkbx_option2 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option2"
                checkedBoxId =R.id.chkbx_option2
                binding?.ivShowSelectedOption?.setBackgroundResource(Utils.getDrawableOption(selectedAnswer!!))
                // enable NEXT
                binding?.btnNext?.isEnabled = true
                viewModel.setNextValue(true)
            }
            R.id.chkbx_option3 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option3"
                checkedBoxId =R.id.chkbx_option3
                binding?.ivShowSelectedOption?.setBackgroundResource(Utils.getDrawableOption(selectedAnswer!!))
                // enable NEXT
                binding?.btnNext?.isEnabled = true
                viewModel.setNextValue(true)
            }
            R.id.chkbx_option4 -> {
                buttonView.isChecked = isChecked
                selectedAnswer = "option4"
                checkedBoxId =R.id.chkbx_option4
                binding?.ivShowSelectedOption?.setBackgroundResource(Utils.getDrawableOption(selectedAnswer!!))
                // enable NEXT
                binding?.btnNext?.isEnabled = true
                viewModel.setNextValue(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemoryquizViewBinding.inflate(layoutInflater)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(binding.root)
        // The layout's bindings read the view model and the checkbox listener, so both are set
        // before initViews binds any question data.
        binding.viewmodel = viewModel
        binding?.onOptionChange = onOptionChanged

        activity = this
        // The caller must supply this extra. Without it, the !! throws and the screen cannot
        // open.
        testTypeModel = intent.getParcelableExtra("TEST_TYPE_MODEL")!!
        initViews()
        setListeners()

    }


    private fun initViews() {
        binding.quizContainer.setBackgroundResource(testTypeModel.backgroundDrawable)
        binding.tvTestName.setText(testTypeModel.testName)
        // Binds the first question; an empty quizesDataList would throw here.
        binding.quizData = viewModel.quizesDataList[question_no]
        totalQuestions=viewModel.quizesDataList.size

        setQuestionNo()

        startProgressAnimation()

    }

    /**
     * Shows the one-based position, e.g. question_no 2 of 5 gives "Q. 3/5".
     */
    fun setQuestionNo(){
        binding.tvCurrentQuestionNo.setText("Q. "+(question_no+1)+"/"+totalQuestions)
    }
    private fun setListeners() {
        binding.llCheckboxItem1.setOnClickListener(this)
        binding.llCheckboxItem2.setOnClickListener(this)
        binding.llCheckboxItem3.setOnClickListener(this)
        binding.llCheckboxItem4.setOnClickListener(this)

        // Every dialog action dismisses the dialog first. Quit and retake both log a QUIZ_DETAIL
        // event with the upper-cased colour name and the current question_no before closing, and
        // retake then reopens the preview for the same test. Premium adds the premium fragment
        // over the quiz container.
        binding.btnPause.setOnClickListener {
            CallDialogs.showPausedDialog(activity, "",quitOnClick = {
                CallDialogs.dismissDialog()
                val bundle=Bundle()
                bundle.putString("TEST_NAME",testTypeModel.colorName.uppercase(Locale.getDefault()))
                bundle.putInt("QUESTION_ATTEMPTED",question_no)
                Utils.logFirebaseEventWithBundle("QUIZ_DETAIL",bundle,activity,MemoryQuizActivity::class.java.simpleName)

                finish()
            }, retakeOnClick = {
                CallDialogs.dismissDialog()
                val bundle=Bundle()
                bundle.putString("TEST_NAME",testTypeModel.colorName.uppercase(Locale.getDefault()))
                bundle.putInt("QUESTION_ATTEMPTED",question_no)
                Utils.logFirebaseEventWithBundle("QUIZ_DETAIL",bundle,activity,MemoryQuizActivity::class.java.simpleName)

                finish()
                ActivityStackManager.getInstance().startPreviewTestActivity(activity,testTypeModel)
            }, resumeOnClick = {
                CallDialogs.dismissDialog()
            },premiumOnClick = {
                CallDialogs.dismissDialog()
                addFragment(this, R.id.quiz_container, PremiumFragment.newInstance(true), true, getInOutAnimation(this))

            },)
        }

        binding.btnNext.setOnClickListener {
            // Guards the index into quizesDataList, so scoring only runs while question_no is
            // below the list size.
            if (question_no <= viewModel.quizesDataList.size - 1) {

                // The !! relies on Next being enabled only by the selection paths, which set
                // selectedAnswer first; an unticked checkbox clears it and disables Next.
                if(selectedAnswer!!.equals(viewModel.quizesDataList[question_no].correct_ans)) {
                    totalPoints++
                }

                // On the last index Next is disabled at once and swapped for Finish a second
                // later, so no further answer can be scored.
                if (question_no == (totalQuestions)-1) {
                    binding.btnNext.setEnabled(false)
                    viewModel.setNextValue(false)

                    Handler().postDelayed({

                        binding.btnNext.setVisibility(View.INVISIBLE)
                        binding.btnFinish.setVisibility(View.VISIBLE)

                    }, 1000)



                } else {
                    binding.btnNext.setEnabled(false)
                    // For any question but the last, Next stays disabled while the options fade.
                    // When the fade ends the label is refreshed, and by then question_no has
                    // already been incremented below, so the label shows the next number.
                    AnimationUtil.fadeInFadeOutAnimation(binding.llOptions).setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                setQuestionNo()
                                viewModel.setNextValue(false)
                                binding.btnNext.setEnabled(true)
                            }
                        })
                    // After 1.3 s the screen is reset and the next question is bound. question_no
                    // was incremented synchronously after this post, so it already points at the
                    // next item.
                    Handler().postDelayed({

                        resetValues()
                        binding.quizData = viewModel.quizesDataList[question_no]

                    }, 1300)

                }

                // This runs after both branches post their delayed work, which is why those
                // callbacks see the new index.
                question_no++
            }

            // Finish gets its listener only inside the Next handler, so the listener is set again
            // on each Next press. The results screen receives the score and question_no, which
            // after the last answer equals the number of questions.
            binding.btnFinish.setOnClickListener {
                loadAd(getString(R.string.interstitial_ad_finish_every_test))
                finish()
                ActivityStackManager.getInstance().startResultsActivity(activity, totalPoints,testTypeModel, question_no)
            }

        }


    }

    /**
     * Returns the screen to its waiting state for a new question: the options and chosen image are
     * hidden, the question text and progress bar are shown, and Next is hidden and disabled. The
     * progress animation then restarts, and its end reveals the options again.
     */
    fun resetValues() {
        uncheckedAll()
        binding.btnNext.setEnabled(false)
        binding.btnNext.setClickable(true)
        binding.ivShowSelectedOption.setVisibility(View.GONE)
        binding.tvQuestionMark.setVisibility(View.GONE)
        binding.llOptions.setVisibility(View.GONE)
        binding.progressBar.setVisibility(View.VISIBLE)
        binding.tvQuestion.setVisibility(View.VISIBLE)
        binding.btnNext.setVisibility(View.INVISIBLE)
        binding.llCheckboxItem1.setVisibility(View.VISIBLE)
        binding.llCheckboxItem2.setVisibility(View.VISIBLE)
        binding.llCheckboxItem3.setVisibility(View.VISIBLE)
        binding.llCheckboxItem4.setVisibility(View.VISIBLE)
        startProgressAnimation()

    }

    /**
     * Tapping a whole option row selects it without changing the checkbox; setupContent then shows
     * the chosen drawable and Next.
     */
    override fun onClick(view: View?) {
            when (view?.getId()) {
                R.id.llCheckboxItem1 -> {
                    selectedAnswer = "option1"
                    checkedBoxId =R.id.chkbx_option1
                    setupContent(selectedAnswer!!)
                }
                R.id.llCheckboxItem2 -> {
                    selectedAnswer = "option2"
                    checkedBoxId =R.id.chkbx_option2
                    setupContent(selectedAnswer!!)
                }
                R.id.llCheckboxItem3 -> {
                    selectedAnswer = "option3"
                    checkedBoxId =R.id.chkbx_option3
                    setupContent(selectedAnswer!!)
                }
                R.id.llCheckboxItem4 -> {
                    selectedAnswer = "option4"
                    checkedBoxId =R.id.chkbx_option4
                    setupContent(selectedAnswer!!)
                }
            }
    }

    private fun viewClickable(click: Boolean) {
        binding.llCheckboxItem1.setClickable(click)
        binding.llCheckboxItem2.setClickable(click)
        binding.llCheckboxItem3.setClickable(click)
        binding.llCheckboxItem4.setClickable(click)
    }

    override fun onAnimationStart(p0: Animator) {

    }
    /**
     * Runs when the progress animator ends. It swaps the question text for the question mark,
     * hides the bar and slides the question area up, and the options become visible only after
     * that slide finishes.
     */
    private fun onLoadOptions() {

        binding.tvQuestion.setVisibility(View.GONE)
        binding.tvQuestionMark.setVisibility(View.VISIBLE)
        binding.progressBar.setVisibility(View.GONE)
        binding.rlQuestionViewContent.startAnimation(AnimationUtil.animationBottomUp)
        // The listener is set on the shared animationBottomUp after startAnimation, and it
        // replaces any earlier listener on that same object.
        AnimationUtil.animationBottomUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.llOptions.setVisibility(View.VISIBLE)
            }
        })

    }

    override fun onAnimationEnd(p0: Animator) {
        onLoadOptions()

    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }
    /**
     * Fills the bar from 10 to 100 over 3 s after a 1 s delay, slowing near the end. This activity
     * is the listener, so onAnimationEnd calls onLoadOptions.
     */
    private fun startProgressAnimation() {
            binding.progressBar.progress = 10
            val progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, 100)
            progressAnimator.duration = 3000
            progressAnimator.startDelay = 1000
            progressAnimator.interpolator = DecelerateInterpolator()
            progressAnimator.start()
            // Adding the listener after start still catches the end, because the animation cannot
            // finish within the 1 s start delay.
            progressAnimator.addListener(this);

    }

    /**
     * Unlike the checkbox listener, this path also makes Next visible and hides the question mark.
     */
    private fun setupContent(selectedOption: String) {
        binding.tvQuestionMark.setVisibility(View.GONE)
        binding.ivShowSelectedOption.setVisibility(View.VISIBLE)
        binding.ivShowSelectedOption.setBackgroundResource(Utils.getDrawableOption(selectedOption))

        binding.btnNext.setVisibility(View.VISIBLE)
        binding.btnNext.setEnabled(true)
    }
    /**
     * Back does nothing here; the screen is left only through the pause dialog or Finish.
     */
    override fun onBackPressed() {
    }
    private fun uncheckedAll() {
    }


}
