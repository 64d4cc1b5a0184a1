/*
 * Base for an overlay popup window whose colors, icons, title and buttons come from subclasses
 * through the abstract getters. Every window change is posted to the main looper as a
 * PopupRunnable. These posts run in order, so a removal queued before an add finishes first.
 * pendingRemove is set once an add is queued and cleared when a removal is queued, so it gates
 * both steps. While the keyguard is locked the popup is added with different window flags, and
 * show2 retries every 500 ms until unlock, then re-adds it with the unlocked flags and the remove
 * button shown.
 */
package app.popup

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.user.PreferenceKey
import app.preference.PreferenceRepository
import app.touch.PopupTouchListener
import com.melrovik.tobilaphone.mobile.android.R

abstract class AlertPopup(application: Application) {
    /**
     * Assigned only in updatePopup, right before the add step is posted; reading it before then
     * throws.
     */
    lateinit var layoutParams: WindowManager.LayoutParams
    var pendingMessageDuration: Int = 0
    @Volatile
    var pendingShow: Boolean = false
    /**
     * True from the moment an add is queued until a removal is queued; updatePopup ignores new
     * parameters while it is true, so changing the window means removing it first, as show2 does.
     */
    @Volatile
    var pendingRemove: Boolean = false
    @JvmField val context: Context = application
    val preferences: PreferenceRepository = PreferenceRepository(application)
    val layout: View = View.inflate(application, R.layout.popup, null)
    @JvmField var descriptionText: String? = ""
    /**
     * Read with a default of 500 and used as the window's y offset; updatePosition writes it back.
     */
    var popupPosition: Int = preferences.store.getLong(PreferenceKey.POPUP_POSITION, 500).toInt()
    /**
     * Each lookup uses !!, so construction throws if the inflated layout lacks any of these ids.
     */
    val backgroundView: View = layout.findViewById<View>(R.id.PopupBackground)!!
    val alertImage: ImageView = layout.findViewById<ImageView>(R.id.PopupAlertImage)!!
    val removeButton: ImageView = layout.findViewById<ImageView>(R.id.PopupExit)!!
    @get:JvmName("getTitleView") val title: TextView = layout.findViewById<TextView>(R.id.PopupText)!!
    val description: TextView = layout.findViewById<TextView>(R.id.PopupDescription)!!
    val buttonWrapper: LinearLayout = layout.findViewById<LinearLayout>(R.id.popup_call_button_wrapper)!!
    @JvmField val leftButton: Button = layout.findViewById<Button>(R.id.popup_left_button)!!
    @JvmField val rightButton: Button = layout.findViewById<Button>(R.id.popup_right_button)!!

    init {
        layout.setOnTouchListener(PopupTouchListener(1, this))
    }

    /**
     * Action 3 calls show2, so posting this with a delay is how the keyguard retry loops.
     */
    val onHide: PopupRunnable = PopupRunnable(this, 3)

    abstract fun getPosition(): Int

    abstract fun getBackgroundColorId(): Int

    abstract fun getTitle(): String

    abstract fun getExitIconResource(): Int

    abstract fun getIconResource(): Int

    abstract fun prepareViews()

    /** Shows the popup once the keyguard is gone, checking again every 500 ms while it is locked. */
    fun show2() {
        // For example, if the device is locked at the first call, the check repeats at 500 ms,
        // 1000 ms and so on until it returns false.
        if (isKeyguardLocked2()) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(this.onHide, 500L)
            return
        }
        this.removeButton.visibility = View.VISIBLE
        // Drops the window added with the locked flags so it can be added again below; the removal
        // is posted first and therefore runs before the new add.
        if (this.pendingRemove) {
            this.pendingRemove = false
            Handler(Looper.getMainLooper()).post(PopupRunnable(this, 2))
        }
        val layoutParams2 = WindowManager.LayoutParams(-1, -2, 2038, 1064, -3)
        layoutParams2.y = this.popupPosition
        layoutParams2.gravity = 48
        updatePopup(layoutParams2)
        // A button request made while the device was locked is carried out now.
        if (this.pendingShow) {
            showWhenUnlocked()
        }
    }

    /**
     * Removes any added window and saves popupPosition, without adding the window again.
     */
    open fun updatePosition() {
        if (this.pendingRemove) {
            this.pendingRemove = false
            Handler(Looper.getMainLooper()).post(PopupRunnable(this, 2))
        }
        this.preferences.store.putInt(PreferenceKey.POPUP_POSITION, this.popupPosition)
    }

    fun updatePopup(params: WindowManager.LayoutParams) {
        // A second call while a window is queued or added does nothing, which keeps addView from
        // running twice for the same view.
        if (!this.pendingRemove) {
            this.pendingRemove = true
            this.layoutParams = params
            Handler(Looper.getMainLooper()).post(PopupRunnable(this, 4))
        }
    }

    fun showWhenUnlocked() {
        if (isKeyguardLocked2()) {
            this.pendingShow = true
        } else if (!(this.buttonWrapper.visibility == 0)) {
            prepareViews()
            Handler(Looper.getMainLooper()).post(PopupRunnable(this, 0))
        }
    }

    fun isKeyguardLocked2(): Boolean {
        val systemService = this.context.getSystemService(Context.KEYGUARD_SERVICE)
        return (systemService as KeyguardManager).isKeyguardLocked
    }

    open fun showPopup() {
        // Posted before any add, so the views are filled before the window appears.
        Handler(Looper.getMainLooper()).post(PopupRunnable(this, 1))
        if (isKeyguardLocked2()) {
            // Hidden while locked; show2 makes it visible again after unlock.
            this.removeButton.visibility = View.GONE
            val layoutParams2 = WindowManager.LayoutParams(-1, -2, 2038, 525352, -3)
            layoutParams2.y = this.popupPosition
            layoutParams2.gravity = 48
            updatePopup(layoutParams2)
            show2()
            return
        }
        val layoutParams3 = WindowManager.LayoutParams(-1, -2, 2038, 1064, -3)
        layoutParams3.y = this.popupPosition
        layoutParams3.gravity = 48
        updatePopup(layoutParams3)
    }
}
