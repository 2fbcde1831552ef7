/*
 * Shows the latest stored score for five test types and lets the user open a detailed result
 * screen for each. onAttach makes sure a navigation listener exists, onCreateView inflates the
 * binding, and onViewCreated wires the buttons. initViews, run on every onResume, reloads the
 * score texts from AppPreferences and hides the lock overlays when certain purchases are present.
 * Detail clicks either replace the main frame with ShowDetailedResultFragment or call the listener
 * with item 2. Each detail click then logs one analytics event. The recentResult field is a
 * scratch value that every score read overwrites.
 */
package co.zenvoria.braintest.screens.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.zenvoria.braintest.R
import co.zenvoria.braintest.databinding.FragmentResultsBinding
import co.zenvoria.braintest.extensions.getInOutAnimation
import co.zenvoria.braintest.extensions.replaceFragment
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.results.ShowDetailedResultFragment
import co.zenvoria.braintest.utility.Utils

class ResultsFragment : Fragment() {

    /**
     * Assigned in onCreateView. onViewCreated and onResume run after it, so the click handlers and
     * initViews can always reach it.
     */
    private lateinit var binding: FragmentResultsBinding
    /**
     * Set through newInstance, or in onAttach from the host activity when the system recreates the
     * fragment with its no-arg constructor.
     */
    lateinit var navigationListener: NavigationClickListener
    lateinit var hostActivity: Activity
    /**
     * Holds only the most recently read stored score string. After initViews it is the last value
     * read there; after a detail click it is that test's string.
     */
    var recentResult = ""

    companion object {
        @JvmStatic
        fun newInstance(navigationListener: NavigationClickListener) =
            ResultsFragment().apply {
                this.navigationListener = navigationListener
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener from newInstance is kept. Otherwise the host context is cast, which throws
        // ClassCastException if the host does not implement NavigationClickListener.
        if (!this::navigationListener.isInitialized) navigationListener = context as NavigationClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Running in onResume rather than onViewCreated refreshes the scores each time the user
        // comes back, for example from the detailed screen that was added with addToBackStack
        // true.
        initViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both unlock buttons send item 2, the same target as the non-purchased branch of the
        // detail buttons.
        binding.btnUnlockEmotionalIQ.setOnClickListener {
            navigationListener.itemClicked(2)
        }

        binding.btnUnlockMemoryIQ.setOnClickListener {
            navigationListener.itemClicked(2)
        }

        binding.btnDetailLogicalIQ.setOnClickListener {
            val bundle = Bundle()
            when {
                // The detail gate checks these two purchase flags. The lock overlays in initViews
                // depend on a different pair.
                AppPreferences.isSimpleAndEfficientPurchased || AppPreferences.isPopularPurchased -> {
                    // Whether an attempt exists is decided from the displayed text, not from the
                    // stored preference. The text "--" counts as no attempt.
                    if (binding.tvLogicalIQscore.text != "--") {
                        recentResult = AppPreferences.lastTestScoreLogical
                        // The stored score is read as "<colour>|<raw score - 1>|<iq>"; the detailed
                        // results take the raw score, so one is added back below. A value with no
                        // "|" throws IndexOutOfBounds here, and a non-numeric part throws at toInt().
                        val score = recentResult.split("|")[1]
                        // Example: a stored value of "a|24|110" gives score "24", so the detailed
                        // screen opens with 25 and TestTypeModel().getData()[4]. The last argument
                        // adds the transaction to the back stack.
                        replaceFragment(
                            this,
                            R.id.frameLayoutMain,
                            ShowDetailedResultFragment.newInstance(score.toInt() + 1, TestTypeModel().getData()[4]),
                            true,
                            getInOutAnimation(this)
                        )
                        // The key is added after navigation has started. The bundle is still
                        // logged below, whichever branch ran.
                        bundle.putString("PREVIOUS_ATTEMPT","YES")
                    } else {
                        Utils.appToast("You haven't attempt test yet!")
                        bundle.putString("PREVIOUS_ATTEMPT","NO")
                    }
                    // The test name is sent in upper case, here "LOGICAL_IQ".
                    bundle.putString("TEST_NAME", "logical_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
                else -> {
                    // Without either purchase, no detail screen opens. The listener gets item 2,
                    // and NAVIGATE_TO_PREMIUM is logged instead of PREVIOUS_ATTEMPT.
                    navigationListener.itemClicked(2)
                    bundle.putString("TEST_NAME", "logical_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("NAVIGATE_TO_PREMIUM", "true")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
            }
            // Runs after every tap, whichever branch was taken. The fragment name passed is this
            // class's simple name.
            Utils.logFirebaseEventWithBundle("BUTTON_DETAIL_RESULT_SCREEN", bundle, requireActivity(), this::class.java.simpleName)
        }
        // Same flow as logical, using lastTestScoreGeneral and TestTypeModel entry 0.
        binding.btnDetailGeneralIQ.setOnClickListener {
            val bundle = Bundle()
            when {
                AppPreferences.isSimpleAndEfficientPurchased || AppPreferences.isPopularPurchased -> {
                    if (binding.tvGeneralIQscore.text != "--") {
                        recentResult = AppPreferences.lastTestScoreGeneral
                        val score = recentResult.split("|")[1]
                        replaceFragment(
                            this,
                            R.id.frameLayoutMain,
                            ShowDetailedResultFragment.newInstance(score.toInt() + 1, TestTypeModel().getData()[0]),
                            true,
                            getInOutAnimation(this)
                        )
                        bundle.putString("PREVIOUS_ATTEMPT","YES")
                    } else {
                        Utils.appToast("You haven't attempt test yet!")
                        bundle.putString("PREVIOUS_ATTEMPT","NO")
                    }
                    bundle.putString("TEST_NAME", "general_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
                else -> {
                    navigationListener.itemClicked(2)
                    bundle.putString("TEST_NAME", "general_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("NAVIGATE_TO_PREMIUM", "true")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
            }
            Utils.logFirebaseEventWithBundle("BUTTON_DETAIL_RESULT_SCREEN", bundle, requireActivity(), this::class.java.simpleName)
        }
        // This when has only an else branch, so the detail flow runs without any purchase check.
        // It uses lastTestScoreMemory and entry 1.
        binding.btnDetailMemoryIQ.setOnClickListener {
            val bundle = Bundle()
            when {
                else -> {
                    // initViews writes tvMemoryIQscore only in the top-choice or best-value
                    // branch. Otherwise the text stays as the layout set it.
                    if (binding.tvMemoryIQscore.text != "--") {
                        recentResult = AppPreferences.lastTestScoreMemory
                        val score = recentResult.split("|")[1]
                        replaceFragment(
                            this,
                            R.id.frameLayoutMain,
                            ShowDetailedResultFragment.newInstance(score.toInt() + 1, TestTypeModel().getData()[1]),
                            true,
                            getInOutAnimation(this)
                        )
                        bundle.putString("PREVIOUS_ATTEMPT","YES")
                    } else {
                        Utils.appToast("You haven't attempt test yet!")
                        bundle.putString("PREVIOUS_ATTEMPT","NO")
                    }
                    bundle.putString("TEST_NAME", "memory_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
            }
            Utils.logFirebaseEventWithBundle("BUTTON_DETAIL_RESULT_SCREEN", bundle, requireActivity(), this::class.java.simpleName)
        }
        // Same purchase-gated flow as logical, using lastTestScoreQuant and TestTypeModel entry 2.
        binding.btnDetailQuantIQ.setOnClickListener {
            val bundle = Bundle()
            when {
                AppPreferences.isSimpleAndEfficientPurchased || AppPreferences.isPopularPurchased -> {
                    if (binding.tvQuantIQscore.text != "--") {
                        recentResult = AppPreferences.lastTestScoreQuant
                        val score = recentResult.split("|")[1]
                        replaceFragment(
                            this,
                            R.id.frameLayoutMain,
                            ShowDetailedResultFragment.newInstance(score.toInt() + 1, TestTypeModel().getData()[2]),
                            true,
                            getInOutAnimation(this)
                        )
                        bundle.putString("PREVIOUS_ATTEMPT","YES")
                    } else {
                        Utils.appToast("You haven't attempt test yet!")
                        bundle.putString("PREVIOUS_ATTEMPT","NO")
                    }
                    bundle.putString("TEST_NAME", "quantitative_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
                else -> {
                    navigationListener.itemClicked(2)
                    bundle.putString("TEST_NAME", "quantitative_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("NAVIGATE_TO_PREMIUM", "true")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
            }
            Utils.logFirebaseEventWithBundle("BUTTON_DETAIL_RESULT_SCREEN", bundle, requireActivity(), this::class.java.simpleName)
        }
        // Like memory, this runs with no purchase check, using lastTestScoreEmotional and entry 3.
        // Its text is likewise written only in the purchased branch of initViews.
        binding.btnDetailEmotionalIQ.setOnClickListener {
            val bundle = Bundle()
            when {
                else -> {
                    if (binding.tvEmotionalIQscore.text != "--") {
                        recentResult = AppPreferences.lastTestScoreEmotional
                        val score = recentResult.split("|")[1]
                        replaceFragment(
                            this,
                            R.id.frameLayoutMain,
                            ShowDetailedResultFragment.newInstance(score.toInt() + 1, TestTypeModel().getData()[3]),
                            true,
                            getInOutAnimation(this)
                        )
                        bundle.putString("PREVIOUS_ATTEMPT","YES")
                    } else {
                        Utils.appToast("You haven't attempt test yet!")
                        bundle.putString("PREVIOUS_ATTEMPT","NO")
                    }
                    bundle.putString("TEST_NAME", "emotional_iq".toUpperCase())
                    bundle.putString("BUTTON_DETAIL", "CLICK")
                    bundle.putString("USER_ID", AppPreferences.userId)
                }
            }
            Utils.logFirebaseEventWithBundle("BUTTON_DETAIL_RESULT_SCREEN", bundle, requireActivity(), this::class.java.simpleName)
        }
    }

    /**
     * Fills the score texts from preferences and sets overlay visibility. It is called on each
     * resume, so nothing here may assume it runs only once.
     */
    private fun initViews() {
        // Setting the listener again on each resume replaces the previous one, so repeated calls
        // do not stack handlers.
        binding.ivSettings.setOnClickListener {
            replaceFragment(
                this,
                R.id.frameLayoutMain,
                SettingsFragment(),
                true,
                getInOutAnimation(this@ResultsFragment)
            )
        }
        // Logical, general and quantitative scores are shown for every user. Utils.setRecentResult
        // turns each stored string into the displayed text.
        recentResult = AppPreferences.lastTestScoreLogical
        binding.tvLogicalIQscore.text = Utils.setRecentResult(recentResult)
        recentResult = AppPreferences.lastTestScoreGeneral
        binding.tvGeneralIQscore.text = Utils.setRecentResult(recentResult)
        recentResult = AppPreferences.lastTestScoreQuant
        binding.tvQuantIQscore.text = Utils.setRecentResult(recentResult)

        // There is a single branch. Without top choice or best value, the overlays keep their
        // layout visibility and memory and emotional texts are not set.
        when {
            AppPreferences.isTopChoicePurchased || AppPreferences.isBestValuePurchased -> {
                // INVISIBLE hides each overlay but keeps its space in the layout.
                binding.rlLockViewGeneral.visibility = View.INVISIBLE
                binding.rlLockViewLogical.visibility = View.INVISIBLE
                binding.rlLockViewQuant.visibility = View.INVISIBLE
                binding.rlLockViewMemory.visibility = View.INVISIBLE
                binding.rlLockViewEmotional.visibility = View.INVISIBLE

                // Logical, general and quant are written a second time with the same values as
                // above. Emotional and memory are written only here.
                recentResult = AppPreferences.lastTestScoreLogical
                binding.tvLogicalIQscore.text = Utils.setRecentResult(recentResult)
                recentResult = AppPreferences.lastTestScoreGeneral
                binding.tvGeneralIQscore.text = Utils.setRecentResult(recentResult)
                recentResult = AppPreferences.lastTestScoreEmotional
                binding.tvEmotionalIQscore.text = Utils.setRecentResult(recentResult)
                recentResult = AppPreferences.lastTestScoreMemory
                binding.tvMemoryIQscore.text = Utils.setRecentResult(recentResult)
                recentResult = AppPreferences.lastTestScoreQuant
                binding.tvQuantIQscore.text = Utils.setRecentResult(recentResult)
            }
        }

    }

}
