/*
 * Inflates the screen's binding, sizes the pager's adapter by the length of the main_tabs string
 * array and links the tab strip to the pager. itemClicked, the navigation-listener callback, moves
 * the pager to the given page index.
 */
package co.zenvoria.braintest

import android.os.Bundle
import co.zenvoria.braintest.adapter.MainNavigationAdapter
import co.zenvoria.braintest.baseclasses.BaseActivity
import co.zenvoria.braintest.databinding.ActivityMainBinding
import co.zenvoria.braintest.screens.main.NavigationClickListener

/**
 * Home, Results and Premium tabs over one pager; frameLayoutMain hosts screens opened above them.
 */
class MainActivity : BaseActivity(), NavigationClickListener {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tabs = resources.getStringArray(R.array.main_tabs)
        binding.viewPager.adapter = MainNavigationAdapter(this, this, supportFragmentManager, tabs.size)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Titles are set after setupWithViewPager, which builds the tabs from the adapter; the ?.
        // skips any index that has no tab.
        tabs.forEachIndexed { position, title -> binding.tabLayout.getTabAt(position)?.text = title }
    }

    override fun itemClicked(position: Int) {
        binding.viewPager.currentItem = position
    }
}
