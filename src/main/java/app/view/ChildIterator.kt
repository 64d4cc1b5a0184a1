package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Every view of [children] and, depth first, everything below each one: a child comes before its
 * own descendants, and a group's subtree ends before its next sibling.
 */
class ChildIterator(children: Sequence<View>) : Iterator<View> {
    private val stack = ArrayDeque<Iterator<View>>().apply { addLast(children.iterator()) }

    override fun hasNext(): Boolean {
        while (stack.isNotEmpty() && !stack.last().hasNext()) {
            stack.removeLast()
        }
        return stack.isNotEmpty()
    }

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException()
        val view = stack.last().next()
        if (view is ViewGroup && view.childCount > 0) {
            stack.addLast(ChildViewSequence(0, view).iterator())
        }
        return view
    }
}
