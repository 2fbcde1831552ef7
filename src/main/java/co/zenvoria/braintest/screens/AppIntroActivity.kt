/*
 * Runs a three-page onboarding pager with a dot indicator and one button that either advances
 * pages or ends onboarding. On creation it stores a generated user id if none exists, builds the
 * page list, hands it to the pager adapter and binds the indicator to the pager. A page-change
 * listener swaps the button label. The click handler reads the pager's current item to choose
 * between moving forward and leaving; leaving logs an event, calls loadAd with the splash
 * interstitial id, finishes this screen and starts the main screen through ActivityStackManager.
 */
package co.zenvoria.braintest.screens

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import co.zenvoria.braintest.R
import co.zenvoria.braintest.adapter.AppIntroPagerAdapter
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.models.AppIntroModel
import co.zenvoria.braintest.utility.Utils
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class AppIntroActivity : BaseActivity() {
    private var mPager: ViewPager? = null
    private var NUM_PAGES: Int = 0
    private var currentPage: Int = 0
    lateinit var introList: ArrayList<AppIntroModel>
    lateinit var activity: Activity
    private var springDotsIndicator: SpringDotsIndicator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_intro)
        // An id is generated only when the stored one is empty, so an id saved on an earlier
        // launch is kept.
        if (AppPreferences.userId.isEmpty()) {
            AppPreferences.userId = Utils.getUUID()
        }
        activity = this
        mPager = findViewById(R.id.viewpagerAppIntro);
        springDotsIndicator = findViewById(R.id.spring_dots_indicator);
        introList = ArrayList();
        // The order of these adds sets the page order, and the list size drives the click
        // handler's last-page check.
        introList.add(AppIntroModel(R.drawable.ic_welcome, "Welcome!", "Intelligence and character have a lot to do with each other. Find out for yourself!"))
        introList.add(AppIntroModel(R.drawable.ic_have_fun, "Have Fun!", "Know more about your character, IQ, mind, romantic life and much more!"))
        introList.add(AppIntroModel(R.drawable.ic_multiple_test, "Multiple Tests!", "Choose the type of IQ test you would like to take. Enjoy the ride!"))
        mPager?.adapter = AppIntroPagerAdapter(activity, introList)
        // The `!!` throws if the layout has no view with the pager id.
        springDotsIndicator?.setViewPager(mPager!!)
        mPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Index 2 is the last of the three pages added above; adding pages without changing it
            // would relabel the wrong page. Swiping back restores the Next label.
            override fun onPageSelected(position: Int) {
                // Last intro page: relabel the navigation button
                if (position == 2) {
                    findViewById<AppCompatButton>(R.id.btnNavigate).text = getString(R.string.lets_go)
                } else {
                    findViewById<AppCompatButton>(R.id.btnNavigate).text = getString(R.string.next)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // This is the same button whose label the page listener changes, so its text and its
        // action both follow the current page.
        val button = findViewById<AppCompatButton>(R.id.btnNavigate)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With three pages, items 0 and 1 advance and item 2 leaves: for example,
                // currentItem 1 is less than 2, so the pager moves to item 2.
                if (mPager!!.currentItem < introList.size - 1) {
                    // The event is logged only when advancing from the first page, not from the
                    // second.
                    if (mPager != null && mPager!!.currentItem == 0) {
                        Utils.logFirebaseEvent(
                            "CLICK_NEXT_FIRST_SPLASH",
                            "NEXT_BUTTON_CLICK",
                            "CLICK", activity, AppIntroActivity::class.java.simpleName
                        )
                    }
                    if (mPager != null) {
                        mPager!!.setCurrentItem(mPager!!.currentItem + 1);
                    }
                } else {
                    Utils.logFirebaseEvent(
                        "CLICK_LETS_GO_THIRD_SPLASH",
                        "LETS_GO_BUTTON_CLICK",
                        "CLICK", activity, AppIntroActivity::class.java.simpleName
                    )
                    loadAd(getString(R.string.interstitial_ad_splash_lets_go))
                    // The screen is finished before the main screen starts, so pressing back from
                    // the main screen does not return to the intro.
                    finish()
                    ActivityStackManager.getInstance().startMainActivity(activity);
                }
            }
        });
    }

}
