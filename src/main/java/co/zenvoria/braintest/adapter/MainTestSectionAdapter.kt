/*
 * Renders a list of test-type cards as view pager pages. Each page is inflated fresh and styled
 * from its model's image, background, name and question count. The pager calls instantiateItem to
 * build and attach a page and destroyItem to remove it. The inflated view itself is the page key,
 * which isViewFromObject compares by equality. Tapping a card's button reports its model to the
 * listener whether the test is locked or not. Only the button's label and icon depend on the
 * unlock flag.
 */
package co.zenvoria.braintest.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import co.zenvoria.braintest.R
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.ItemClickListener
import java.util.ArrayList

class MainTestSectionAdapter(
    private val context: Context, private val list: ArrayList<TestTypeModel>,
    var itemClickListener: ItemClickListener
) :
    PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {

        // Inflating with attachToRoot false leaves attaching the view to the explicit addView call
        // below.
        val itemView: View = inflater.inflate(R.layout.layout_row_main_test_section, view, false)!!

        val rlMainCard: RelativeLayout = itemView.findViewById(R.id.rlMainCard)
        val ivTestThemeImg: AppCompatImageView = itemView.findViewById(R.id.ivTestThemeImg)
        val tvTestName: AppCompatTextView = itemView.findViewById(R.id.tvTestName)
        val btnStartTest: AppCompatButton = itemView.findViewById(R.id.btnStartTest)
        val tvNoOfQuest: AppCompatTextView = itemView.findViewById(R.id.tvNo_of_questions)
        ivTestThemeImg.setBackgroundResource(list[position].testTypeImg)
        rlMainCard.setBackgroundResource(list[position].cardThemeBg)
        tvTestName.text = list[position].testName
        tvNoOfQuest.text = list[position].noOfQuestions

        // The lambda reads list[position] when tapped, so it reports whatever model sits at that
        // index at click time.
        btnStartTest.setOnClickListener {
            itemClickListener.itemClicked(list[position])
        }

        // Both branches set the same right-side icon slot, replacing whatever drawable the layout
        // gave the button.
        if (list[position].isUnlock) {
            btnStartTest.text = context.getString(R.string.start)
            val drawable: Drawable = context.resources.getDrawable(R.drawable.ic_play)
            btnStartTest.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            val drawable: Drawable = context.resources.getDrawable(R.drawable.ic_lock)
            btnStartTest.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            btnStartTest.text = context.getString(R.string.unlock)
        }

        // The pager expects instantiateItem to add the page view to the container itself, so this
        // call cannot be left out.
        view.addView(itemView, 0)

        return itemView
    }

    /**
     * This holds because instantiateItem returns the page view itself as its key object.
     */
    override fun isViewFromObject(view: View, views: Any): Boolean {
        return view == views
    }

    /**
     * Restoring ignores any saved state, and saveState returns null, so pages are always rebuilt
     * from the list.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

}
