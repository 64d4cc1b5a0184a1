/*
 * Logs an analytics event, then builds a non-cancelable Dialog whose content depends on the API
 * level. On Android 11 (API 30) and later it inflates overlay_permission_guide_11, checks that
 * eleven required child views exist, wraps the layout in LinearLayoutButtonPair and starts eight
 * guide animations. Below that level it inflates overlay_permission_guide, checks two views and
 * wraps the layout in OverlayPermissionGuideBinding. Each call initializes only one of binding and
 * binding11. rootLayout and the button choice select the matching one by repeating the same SDK
 * check, so they must only be read after the inflation branch has run. The setting button is wired
 * through DelegatingClickListener to a CallbackLambda built from this dialog.
 */
package app.di

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import analytics.Analytics
import app.databinding.LinearLayoutButtonPair
import app.databinding.OverlayPermissionGuideBinding
import app.events.StoreTask
import app.helper.AppHelper
import app.init.CallbackLambda
import app.logging.AnimationListeners
import com.melrovik.tobilaphone.mobile.android.R
import ui.IntPair

/**
 * MsgOverlay権限 設定誘導ダイアログ
 */
class OverlayPermissionGuideDialog : i1.OverlayHost() {

    private lateinit var binding: OverlayPermissionGuideBinding
    private lateinit var binding11: LinearLayoutButtonPair
    @JvmField var overlayBinding: StoreTask? = null

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val event = Analytics.Initial_Setting_OverlayDialog
        val bundle = Bundle()
        // All three of the event's parameter keys are written with null values. The event is
        // logged on every onCreateDialog, so a recreated dialog, for example after rotation, logs
        // it again.
        AppHelper.putParam(bundle, event.firstParam, null)
        AppHelper.putParam(bundle, event.secondParam, null)
        AppHelper.putParam(bundle, event.thirdParam, null)
        AppHelper.getAnalytics().log("Initial_Setting_OverlayDialog", bundle)

        // VERSION_CODES.R is API 30. The same comparison is repeated for the button choice and in
        // rootLayout, so all three must stay in step.
        val isOverApi30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        val li = requireActivity().layoutInflater

        if (isOverApi30) {
            // Android11オーバーレイ権限設定ダイアログ
            val rootView = li.inflate(R.layout.overlay_permission_guide_11, null, false)
            val button = ViewBindings.findChildViewById<Button>(rootView, R.id.goToSetting)
            // 見つからない必須ViewのID
            val missingId: Int? = when {
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.finger1) == null -> R.id.finger1
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.finger2) == null -> R.id.finger2
                ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.frameLayout) == null -> R.id.frameLayout
                button == null -> R.id.goToSetting
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.guide1) == null -> R.id.guide1
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.guide2) == null -> R.id.guide2
                ViewBindings.findChildViewById<TextView>(rootView, R.id.mainText) == null -> R.id.mainText
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.num1) == null -> R.id.num1
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.num2) == null -> R.id.num2
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.switch_off) == null -> R.id.switch_off
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.switch_on) == null -> R.id.switch_on
                else -> null
            }
            if (missingId != null) {
                // getResourceName returns the full package:type/entry name, which makes the error
                // message readable.
                val resourceName = rootView.resources.getResourceName(missingId)
                // A layout that lacks a required view therefore fails here, while the dialog is
                // being created, rather than later when the view is used.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The layout root must be a LinearLayout or this cast throws. button!! cannot fail
            // because the check above already covered it.
            binding11 = LinearLayoutButtonPair(rootView as LinearLayout, button!!)
        } else {
            // オーバーレイ権限設定ダイアログ
            val rootView = li.inflate(R.layout.overlay_permission_guide, null, false)
            val button = ViewBindings.findChildViewById<Button>(rootView, R.id.goToSetting)
            val mainImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.mainImage)
            // 見つからない必須ViewのID
            val missingId: Int? = when {
                button == null -> R.id.goToSetting
                mainImage == null -> R.id.mainImage
                else -> null
            }
            if (missingId != null) {
                val resourceName = rootView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val layout = rootView as LinearLayout
            // The same LinearLayout is passed both as the root and as the container, so
            // binding.container is the root view itself.
            binding = OverlayPermissionGuideBinding(layout, button!!, mainImage!!, layout)
        }

        if (isOverApi30) {
            //==================
            // ViewのAnimeを登録
            //==================
            val activity = requireContext()
            // Reads binding11, which was initialized in the branch above under the same condition.
            val rootView = rootLayout
            val aniList = listOf<IntPair>(
                IntPair(R.id.guide1, R.animator.overlay_11_setting_guide__guide1),
                IntPair(R.id.guide2, R.animator.overlay_11_setting_guide__guide2),
                IntPair(R.id.num1, R.animator.overlay_11_setting_guide__num1),
                IntPair(R.id.num2, R.animator.overlay_11_setting_guide__num2),
                IntPair(R.id.switch_on, R.animator.overlay_11_setting_guide__switch_on),
                IntPair(R.id.switch_off, R.animator.overlay_11_setting_guide__switch_off),
                IntPair(R.id.finger1, R.animator.callscreening_dialog_guide__finger1),
                IntPair(R.id.finger2, R.animator.callscreening_dialog_guide__finger2)
            )

            // アニメーションの設定
            for (pair in aniList) {
                val target = rootView.findViewById<View>(pair.first)
                val anim =
                    AnimatorInflater.loadAnimator(activity, pair.second) as AnimatorSet
                // The target may be any view in the layout. The finger animators are shared with
                // the call-screening guide's resources.
                anim.setTarget(target)

                // One listener object is shared by all eight sets.
                anim.addListener(AnimationListeners)
                anim.start()
            }
        }

        //==================
        // リスナの登録
        //==================
        val listenerImpl = CallbackLambda(2, this)
        val button: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding11.button
        } else {
            // button is typed as View so either binding's button fits. Here it is cast to Button.
            binding.button as Button
        }
        // The first argument is 0 with the Android 11 layout and 1 with the older one; the same
        // listenerImpl is used in both cases.
        button.setOnClickListener(DelegatingClickListener(if (isOverApi30) 0 else 1, listenerImpl))

        // AlertDialog外のタッチ処理を無視する。
        isCancelable = false

        //==================
        // ダイアログ設定
        //==================
        val alertDialog = Dialog(requireContext(), R.style.AlertDialog)
        // rootLayout was inflated with no parent, so it can be attached here as the dialog's
        // content.
        alertDialog.setContentView(rootLayout)


        return alertDialog
    }

    //==================
    // getter/setter
    //==================
    private val rootLayout: LinearLayout
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding11.container
        } else {
            // container is cast to LinearLayout. It is the same view that was passed in as the
            // layout root.
            binding.container as LinearLayout
        }

}
