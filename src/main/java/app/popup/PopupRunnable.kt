/*
 * Carries out the popup's view and window changes one step at a time, posted to the main looper by
 * AlertPopup. The steps read the popup's views, its abstract getters and its layoutParams. The add
 * and remove steps rely on AlertPopup's pendingRemove flag, so each addView is followed by at most
 * one removeViewImmediate.
 */
package app.popup

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.google.android.material.datepicker.l_2
import com.melrovik.tobilaphone.mobile.android.R
import if_.x_2

/**
 * One popup step posted to the main thread, chosen by [action]:
 * 0 shows the call buttons, 1 fills the popup views, 2 removes the popup window,
 * 3 retries showing the popup, anything else adds the popup window.
 */
class PopupRunnable(val popup: AlertPopup, val action: Int) : Runnable {

    override fun run() {
        val popup = this.popup
        when (action) {
            0 -> {
                popup.alertImage.setImageResource(popup.getExitIconResource())
                val animation = AnimationUtils.loadAnimation(popup.context, R.anim.slide_in_popup_menu)
                val buttonWrapper = popup.buttonWrapper
                buttonWrapper.startAnimation(animation)
                buttonWrapper.visibility = View.VISIBLE
            }
            1 -> {
                // The value of getPosition is resolved as a color resource for the background.
                val color = ContextCompat.getColor(popup.context, popup.getPosition())
                popup.backgroundView.setBackgroundColor(color)
                popup.alertImage.setImageResource(popup.getIconResource())
                val drawable = x_2.h(popup.context, popup.getBackgroundColorId())
                val removeButton = popup.removeButton
                removeButton.setImageDrawable(drawable)
                popup.title.text = popup.getTitle()
                popup.description.text = popup.descriptionText
                // The buttons start hidden on every fill; step 0 reveals them later with an
                // animation.
                popup.buttonWrapper.visibility = View.GONE
                // Sets the remove button's click handling on every fill, replacing any earlier
                // listener.
                removeButton.setOnClickListener(l_2(13, popup))
            }
            2 -> {
                val windowManager = popup.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // Removes synchronously, so an add queued after this step finds the view already
                // detached.
                windowManager.removeViewImmediate(popup.layout)
            }
            3 -> popup.show2()
            else -> {
                val windowManager = popup.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // Reads the layoutParams that updatePopup assigned just before posting this step.
                windowManager.addView(popup.layout, popup.layoutParams)
            }
        }
    }
}
