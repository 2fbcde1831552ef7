/*
 * Walks through the intro. The pager and its dots indicator show three pages, and Next moves one
 * page per tap without starting anything. The last page relabels the button, and a tap there
 * finishes the intro and starts MainActivity. Each step idles the main looper so the pager and
 * indicator have settled before they are read.
 */
package co.zenvoria.braintest.screens

import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import co.zenvoria.braintest.MainActivity
import co.zenvoria.braintest.R
import co.zenvoria.braintest.freshAppState
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntroTest {

    @Before
    fun fresh() {
        freshAppState()
    }

    @Test
    fun nextStepsThroughThreePagesThenLetsGoOpensMain() {
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager>(R.id.viewpagerAppIntro)
        val dots = intro.findViewById<SpringDotsIndicator>(R.id.spring_dots_indicator)
        val button = intro.findViewById<Button>(R.id.btnNavigate)
        // Idling lets the indicator build its dots after the pager is attached.
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, dots.pager!!.count)
        // The dot row is taken to be the indicator's LinearLayout child with the most children,
        // and it must hold one dot per page.
        assertEquals(3, (0 until dots.childCount).map { dots.getChildAt(it) }
            .filterIsInstance<LinearLayout>().maxOf { it.childCount })
        assertEquals("Next", button.text.toString())

        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        // The indicator follows the pager to the same page.
        assertEquals(1, dots.pager!!.currentItem)
        assertEquals("Next", button.text.toString())
        assertNull(shadowOf(intro).nextStartedActivity)

        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals("Let's go", button.text.toString())
        assertFalse(intro.isFinishing)
        assertNull(shadowOf(intro).nextStartedActivity)

        // On the last page the tap does not move the pager; it finishes the intro and opens main
        // instead.
        button.performClick()
        assertEquals(2, pager.currentItem)
        assertTrue(intro.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }
}
