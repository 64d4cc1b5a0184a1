/*
 * Builds a non-cancelable guide dialog from the call_screening_settings_guide layout and starts an
 * inflated AnimatorSet on each of six guide views. It wires the goToSetting button to run callback
 * and then dismiss. By default callback forwards to positiveAction, so the tap's effect comes from
 * whichever of the two is set before the user taps.
 */
package app.di

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import app.logging.AnimationListeners
import com.melrovik.tobilaphone.mobile.android.R
import ui.IntPair

class CallScreeningGuideDialog : i1.OverlayHost() {

    private var alertDialog: AlertDialog? = null
    /** The goToSetting button's action, as the startup step sets it; callback runs it. */
    @JvmField var positiveAction: ye.a_2? = null
    /**
     * The default lambda reads positiveAction when it runs, not when it is built, so assigning
     * positiveAction any time before the tap is enough; if it is still null the tap only
     * dismisses. Replacing callback bypasses positiveAction entirely.
     */
    var callback: () -> Unit = { positiveAction?.a() }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = requireActivity()
        // ダイアログの準備
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialog))

        // ダイアログレイアウトの準備
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent; the AlertDialog becomes its host through setView.
        val rootView = inflater.inflate(R.layout.call_screening_settings_guide, null)

        // ダイアログのレイアウトを設定
        builder.setView(rootView)

        alertDialog = builder.create()

        // 設定画面ボタンのイベントリスナを登録
        val goToSetting = rootView.findViewById<Button>(R.id.goToSetting)!!
        goToSetting.id = R.id.goToSetting
        goToSetting.setOnClickListener {
            // callback runs first, then dismiss closes the dialog; with isCancelable false, this
            // is the only dismiss call shown here.
            callback()
            dismiss()
        }

        // AlertDialog外のタッチ処理を無視する。
        this.isCancelable = false


        // animeの登録
        val animeList = listOf<IntPair>(
            IntPair(R.id.guide1, R.animator.callscreening_setting_guide__guide1),
            IntPair(R.id.guide2, R.animator.callscreening_setting_guide__guide2),
            IntPair(R.id.num1, R.animator.callscreening_setting_guide__num1),
            IntPair(R.id.num2, R.animator.callscreening_setting_guide__num2),
            IntPair(R.id.finger1, R.animator.callscreening_dialog_guide__finger1),
            IntPair(R.id.finger2, R.animator.callscreening_dialog_guide__finger2)
        )

        // アニメーションの設定
        for (pair in animeList) {
            val target = rootView.findViewById<View>(pair.first)
            val anim =
                AnimatorInflater.loadAnimator(activity, pair.second) as AnimatorSet
            // Setting the target on the set applies it to the set's child animators.
            anim.setTarget(target)

            // The same listener object is attached to all six sets.
            anim.addListener(AnimationListeners)
            anim.start()
        }

        // ダイアログを返す
        return alertDialog!!
    }
}
