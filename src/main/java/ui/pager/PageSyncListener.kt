/*
 * Relays pager events to one of three receivers chosen by the constructor: a tab layout, a
 * tutorial activity or a looping pager. Each override branches on kind and casts target back to
 * the matching type, so kind and target must agree or the cast throws ClassCastException. For the
 * tutorial, b stores the page and a applies it through pager.setCurrentItem once the state is
 * idle. For the loop pager, b stores a jump target when a fake edge page is reached, a performs
 * that jump without animation on idle, and c maps pager positions onto the indicator.
 */
package ui.pager

import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import app.ui.MelrovikLoginActivityHolder as LoginActivityHolder
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.melrovik.tobilaphone.mobile.android.activity.TutorialActivity
import app.ui.lists.GuidePagerAdapter
import com.melrovik.tobilaphone.mobile.android.widget.LoopViewPager
import i2.g_2

/**
 * Page change listener shared by a [SmartTabLayout], the [TutorialActivity] and a [LoopViewPager];
 * [kind] tells which of them [target] is.
 */
class PageSyncListener : g_2 {

    // Scroll state (tab layout), selected page (tutorial) or pending jump target (loop pager)
    var savedValue: Int = 0

    /**
     * KeyEvent.Callback is a supertype shared by views and activities, so all three receivers fit
     * here.
     */
    val target: KeyEvent.Callback

    /**
     * 0 is the tab layout, 1 the tutorial activity and 2 the loop pager.
     */
    var kind: Int = 0

    /**
     * -1 means no jump is pending; the loop branch of a only jumps when savedValue is 0 or more.
     */
    constructor(pager: LoopViewPager) {
        kind = 2
        target = pager
        savedValue = -1
    }

    constructor(activity: TutorialActivity) {
        kind = 1
        target = activity
        savedValue = 0
    }

    /**
     * savedValue keeps its default of 0, which equals SCROLL_STATE_IDLE, so b treats the layout as
     * idle until a reports another state.
     */
    constructor(layout: SmartTabLayout) {
        kind = 0
        target = layout
    }

    override fun a(state: Int) {
        when {
            kind == 0 -> {
                savedValue = state
                val g = (target as SmartTabLayout).E
                if (g != null) g.a(state)
            }
            kind == 1 -> {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    (target as TutorialActivity).pager.setCurrentItem(savedValue)
                }
            }
            else -> @Suppress("USELESS_CAST") run {
                // Jumps only when the state is idle and b has stored a target. For example, with
                // realCount 3, b at position 0 stores 3, and the next idle state moves the pager
                // to 3.
                if (state == ViewPager.SCROLL_STATE_IDLE && savedValue >= 0) {
                    (target as LoopViewPager).run {
                        setCurrentItem(savedValue, false)
                        // Cleared so the same jump is not repeated on a later idle state.
                        savedValue = -1
                    }
                }
                (target as LoopViewPager).loopCount = state
            }
        }
    }

    override fun c(positionOffset: Float, position: Int, positionOffsetPixels: Int) {
        when {
            kind == 0 -> run {
                val layout = (target as SmartTabLayout)
                val count = layout.v.childCount
                // An empty strip or an out-of-range position leaves v, the layout and E untouched.
                if (count != 0 && position in 0 until count) {
                    layout.v.apply {
                        P = position
                        Q = positionOffset

                        // O changes only when the offset is exactly 0, that is, once the page has
                        // settled at position.
                        if (positionOffset == 0f && this.O != position) {
                            this.O = position
                        }

                        invalidate()
                    }

                    layout.a(position, positionOffset)

                    val g = layout.E
                    if (g != null) {
                        g.c(positionOffset, position, positionOffsetPixels)
                    }
                }
            }
            kind == 1 -> {
                (target as TutorialActivity).indicatorView.c(
                    positionOffset, position, positionOffsetPixels
                )
            }
            else -> @Suppress("USELESS_CAST") run {
                val wrapper = (target as LoopViewPager).indicatorProgressListener
                wrapper?.run {
                    val activity = (this as LoginActivityHolder).activity
                    // Fake pages sit at index 0 and realCount + 1, so real page i is at pager
                    // index i + 1. With realCount 3, actualPos 0.4 falls before real page 1 and
                    // 3.5 falls past the last real index 3.
                    val actualPos: Float = position + positionOffset
                    if (actualPos < 1) { /* The first fake item is being shown */
                        // With realCount 3 and offset 0.4, g receives 2 and 0.6.
                        if (positionOffset > 0) {
                            activity.indicatorView.g(
                                activity.slideAdapter.realCount - 1, 1 - positionOffset
                            )
                        } else {
                            // At offset 0 on the first fake page, c receives 1 and the last real
                            // index realCount - 1.
                            activity.indicatorView.c(
                                1 - positionOffset, activity.slideAdapter.realCount - 1, 0
                            )
                        }
                    } else if (actualPos > activity.slideAdapter.realCount) { /* The last fake item is being shown */
                        if (positionOffset > 0) {
                            activity.indicatorView.g(
                                0, positionOffset
                            )
                        } else {
                            activity.indicatorView.c(
                                positionOffset, 0, 0
                            )
                        }
                    } /* Showing real items */
                    else {
                        // position - 1 turns a pager index into a real index; for example, index 2
                        // becomes real page 1.
                        activity.indicatorView.c(positionOffset, position - 1, 0)
                    }
                }
            }
        }
    }

    override fun b(position: Int) {
        when {
            kind == 0 -> {
                // v is updated here only when the last state was idle; while scrolling, c already
                // keeps it in step.
                if (savedValue == ViewPager.SCROLL_STATE_IDLE) {
                    (target as SmartTabLayout).v.run {
                        P = position
                        Q = 0f

                        if (O != position) {
                            O = position
                        }

                        invalidate()
                    }

                    (target as SmartTabLayout).a(position, 0f)
                }

                (target as SmartTabLayout).run {
                    // Selects exactly the child at position and clears all the others.
                    val childs = this.v.childCount
                    for (i in 0 until childs) {
                        this.v.getChildAt(i).isSelected = position == i
                    }
                }

                val g = (target as SmartTabLayout).E
                if (g != null) {
                    g.b(position)
                }
            }
            kind == 1 -> {
                // Remember the page; it is applied once scrolling stops
                savedValue = position
            }
            else -> @Suppress("USELESS_CAST") run {
                // realCount excludes the two fake pages. The adapter must be a GuidePagerAdapter,
                // or the cast throws.
                val itemCount = ((target as LoopViewPager).adapter as GuidePagerAdapter).realCount
                val firstItem = 1
                val lastItem = itemCount

                // With realCount 3, position 0 stores 3 and position 4 stores 1. Any other
                // position leaves savedValue as it is.
                when (position) {
                    0 -> {
                        //Set real last item when the fake one is selected
                        savedValue =
                            lastItem
                    }
                    itemCount + 1 -> {
                        //Set real first item when the fake one is selected
                        savedValue =
                            firstItem
                    }
                }

                // Keep pager position
                (target as LoopViewPager).currentPosition = position
            }
        }
    }

}
