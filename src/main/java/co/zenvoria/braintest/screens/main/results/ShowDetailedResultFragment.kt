/*
 * Shows the detailed reading of a finished test as pages the user can swipe through. newInstance
 * stores the score and test type as fragment arguments, and onCreate reads them back.
 * onViewCreated then picks one entry of the view model's result list by test type and score and
 * turns its text into page items in detailResult. Only after that does it hand the list to the
 * pager adapter. Arrow buttons step through the pages and swap the right arrow for an exit button
 * on the last page, and both close and exit pop the fragment off the stack.
 */
package co.zenvoria.braintest.screens.main.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.aleph.brainiq.models.IqResults
import co.zenvoria.braintest.BrainTestApp
import co.zenvoria.braintest.R
import co.zenvoria.braintest.adapter.DetailResultPagerAdapter
import co.zenvoria.braintest.databinding.FragmentShowDetailedResultBinding
import co.zenvoria.braintest.extensions.bindViewModel
import co.zenvoria.braintest.extensions.popStack
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.DetailedResultModel
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.ItemClickListener
import co.zenvoria.braintest.screens.main.NavigationClickListener
import co.zenvoria.braintest.viewmodels.QuizViewModel

class ShowDetailedResultFragment : Fragment(), ItemClickListener {

    /**
     * Raw score read from the arguments; onViewCreated maps it to a position in the view model's
     * result list.
     */
    var testScore = 0
    lateinit var testTypeModel: TestTypeModel
    private val viewModel: QuizViewModel by bindViewModel(QuizViewModel::class)
    lateinit var iqResultModel: IqResults
    private lateinit var binding: FragmentShowDetailedResultBinding
    /**
     * Page items for the pager. setupDetailResultData appends to this list, so it must be filled
     * before the adapter is built from it.
     */
    var detailResult: ArrayList<DetailedResultModel> = ArrayList()
    /**
     * Must be assigned before a locked test is clicked, because the purchase dialog's first action
     * calls it and an unset lateinit property throws.
     */
    lateinit var navigationListener: NavigationClickListener

    companion object {
        @JvmStatic
        fun newInstance(
                testScore: Int, testTypeModel: TestTypeModel,
        ): ShowDetailedResultFragment {
            return ShowDetailedResultFragment().apply {
                // The system hands the arguments back to a fragment it recreates.
                arguments = Bundle().apply {
                    // These keys must match the ones onCreate reads back.
                    putInt("SCORE", testScore)
                    putParcelable("TEST_TYPE_MODEL", testTypeModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        testScore = requireArguments().getInt("SCORE")
        // The non-null assertion throws when the fragment was not built through newInstance with a
        // test type.
        testTypeModel = requireArguments().getParcelable("TEST_TYPE_MODEL")!!
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShowDetailedResultBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and the branch below read the results of the stored test type.
        AppPreferences.testType = testTypeModel.colorName

        binding.rlResultContainer.setBackgroundResource(testTypeModel.backgroundDrawable)
        binding.tvTestType.text = testTypeModel.testName

        binding.btnClose.setOnClickListener {  popStack(this) }

        // The branch reads the preference just set, so it follows the colorName of the passed test
        // type.
        when(AppPreferences.testType){
            "general_iq" ->{
                // Each score band maps to a one-based position, and positions 0 and 1 both resolve
                // to the first entry below. For example, a score of 14 gives index 2 and list
                // entry 1, a score of 28 gives 7 and entry 6, and any score above 28 gives 8 and
                // entry 7.
                var index = when(testScore){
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

                if (index == 0){
                    setupDetailResultData(
                        viewModel.iqResultsList[index]
                    )
                }else{
                    setupDetailResultData(
                        viewModel.iqResultsList[index-1]
                    )
                }

            }
            "emotional_iq" ->{
                // Each ten-point band is a one-based position, so a score of 25 gives 3 and list
                // entry 2. Scores outside 0..40 use the score itself as the position.
                var index = when(testScore){
                    in 0..10 -> 1
                    in 11..20 -> 2
                    in 21..30 -> 3
                    in 31..40 -> 4
                    else -> testScore
                }
                setupDetailResultData(
                    viewModel.iqResultsList[index-1]
                )
            }
            else -> {
                // Other test types treat the score itself as a one-based position, and scores 0
                // and 1 both read the first entry.
                if (testScore == 0){
                    iqResultModel = viewModel.iqResultsList[testScore]
                    setupDetailResultData(
                        iqResultModel
                    )
                }else{
                    iqResultModel = viewModel.iqResultsList[testScore - 1]
                   setupDetailResultData(
                       iqResultModel
                   )
                }
            }
        }


        binding.detailedResultViewPager.adapter = DetailResultPagerAdapter(
            BrainTestApp.getContext(), detailResult

        )


        // Setting the limit to the page count keeps every page created while the user steps
        // between them.
        binding.detailedResultViewPager.offscreenPageLimit = detailResult.size
        binding.springDotsIndicator.setViewPager(binding.detailedResultViewPager)

        binding.btnNavigateRight.setOnClickListener {
            var currentItem = binding.detailedResultViewPager.currentItem

            // The check reads the page the pager now shows, which stays the last one when the
            // user has swiped there. With 5 pages, pressing right on page 3 moves to page 4 and
            // swaps the right button for the exit button.
            if (currentItem >= 0){
                binding.detailedResultViewPager.setCurrentItem(
                    ++currentItem
                )
            }
            if (binding.detailedResultViewPager.currentItem == (detailResult.size - 1)) {
                binding.btnNavigateRight.visibility = View.GONE
                binding.btnExit.visibility = View.VISIBLE
            }
        }

        binding.btnExit.setOnClickListener {  popStack(this) }

        // Pressing left always brings back the right arrow and hides exit, which undoes the swap
        // made on the last page.
        binding.btnNavigateLeft.setOnClickListener {
            var currentItem = binding.detailedResultViewPager.currentItem

            if (currentItem <= detailResult.size){
                binding.detailedResultViewPager.setCurrentItem(
                    currentItem -1
                )
            }

            binding.btnNavigateRight.visibility = View.VISIBLE
            binding.btnExit.visibility = View.GONE
        }

    }

    override fun itemClicked(model: TestTypeModel) {
        // Unlocked tests open their preview, and locked ones offer a purchase dialog instead.
        if (model.isUnlock) {
            ActivityStackManager.getInstance().startPreviewTestActivity(requireActivity(), model)
        } else {
            // The first callback closes the dialog and asks the navigation listener for item 2;
            // the second callback only closes it.
            CallDialogs.showPurchaseDialog(this@ShowDetailedResultFragment.activity,
                "",
                "3_99",
                {
                    CallDialogs.dismissDialog()
                    navigationListener.itemClicked(2)
                },
                {
                    CallDialogs.dismissDialog()
                })

        }
    }

    // Each non-empty line is "title:description"; the line position picks the icon.
    private fun setupDetailResultData(iqResults: IqResults){
        // The index counts every line, blank ones included, so a blank line shifts the icons of
        // the lines after it.
        var index = 0
        var imgResId = 0
        for (result in iqResults.detail_results.split("\n")) {
            if (result != "") {
                // Lines at position 5 or later keep the icon of the line before them.
                imgResId = when(index){
                    0 -> R.drawable.ic_career_track
                    1 -> R.drawable.ic_strength
                    2 -> R.drawable.ic_weakness
                    3 -> R.drawable.ic_romantic
                    4 -> R.drawable.ic_celebrities
                    else -> imgResId
                }
                // The title is the text before the first colon, and the description is the text
                // between the first and second colons. A line with no colon makes the [1] lookup
                // throw.
                detailResult.add(
                    DetailedResultModel(
                        result.split(":")[0],
                        imgResId,
                        result.split(":")[1]
                    )
                )
            }
            index++
        }
    }
}
