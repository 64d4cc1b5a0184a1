package app.view

import android.view.View
import android.view.ViewGroup

/**
 * The direct children of [group] in drawing order, starting at index [start]. The group is read
 * as it is at each step, so removing a child while iterating throws.
 */
class ChildViewSequence(private val start: Int, private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = object : Iterator<View> {
        private var index = start

        override fun hasNext(): Boolean = index < group.childCount

        override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }
}
