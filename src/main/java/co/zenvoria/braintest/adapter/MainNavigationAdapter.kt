/*
 * Supplies the main screen's pager with one fragment per tab: position 0 builds a home fragment, 1
 * a results fragment and 2 a premium fragment. The home and results fragments receive the shared
 * navigation listener. The tab count comes from the constructor and is not checked against these
 * three cases, so any position above 2 falls back to a new home fragment.
 */
package co.zenvoria.braintest.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.zenvoria.braintest.screens.main.HomeFragment
import co.zenvoria.braintest.screens.main.NavigationClickListener
import co.zenvoria.braintest.screens.main.PremiumFragment
import co.zenvoria.braintest.screens.main.ResultsFragment

class MainNavigationAdapter(
    var navigationListener: NavigationClickListener,
    private val myContext: Context, fm: FragmentManager?,
    var totalTabs: Int
) : FragmentPagerAdapter(fm!!) {

    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeFragment.newInstance(navigationListener)
            }
            1 -> {
                ResultsFragment.newInstance(navigationListener)
            }
            2 -> {
                PremiumFragment()
            }

            else -> HomeFragment.newInstance(navigationListener)
        }
    }

    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }
}
