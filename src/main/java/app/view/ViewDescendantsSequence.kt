package app.view

import android.view.View
import android.view.ViewGroup

/** Sequence body that yields [view] and then, for a view group, everything below it. */
fun viewDescendantsSequence(view: View): suspend SequenceScope<View>.() -> Unit = {
    yield(view)
    if (view is ViewGroup) {
        // Only view groups have children, so a plain view yields just itself.
        yieldAll(ChildIterator(ChildViewSequence(0, view)))
    }
}
