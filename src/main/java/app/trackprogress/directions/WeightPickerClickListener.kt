/*
 * Opens a dialog for picking a time in minutes. It reuses the weight popup layout, relabels it,
 * and limits its picker to 1 through 60. Value changes and confirmation are handled by separate
 * listeners that each receive the fragment; cancel uses a shared no-op listener.
 */
package app.trackprogress.directions

import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView

/**
 * Click handler for the fragment's time field; each click builds and shows a new dialog.
 */
class WeightPickerClickListener(val fragment: AddTrackProgressFragment) : View.OnClickListener {
    override fun onClick(v: View) {

        // the weight popup layout is reused here as a 1-60 minutes picker
        fragment.timerMinutes = 1
        val builder: AlertDialog.Builder? =
            AlertDialog.Builder(fragment.requireContext())
        val inflater: LayoutInflater?  = fragment.layoutInflater

        val dialogView: View? =
            inflater!!.inflate(ai.supersub.training.app.R.layout.popup_weight, null)
        val weigthPickerdialog: NumberPicker? =
            dialogView!!.findViewById<View>(ai.supersub.training.app.R.id.weightPicker) as NumberPicker
        val textViewkg: TextView? =
            dialogView.findViewById<View>(ai.supersub.training.app.R.id.textViewkg) as TextView
        // OK goes to MinutesDialogConfirmListener; Cancel uses the shared NoOpDialogClickListener
        // instance, so dismissing does nothing further.
        builder!!.setTitle(fragment.getString(ai.supersub.training.app.R.string.pick_ur_time))
        builder.setView(dialogView)
            .setPositiveButton(
                ai.supersub.training.app.R.string.okay,
                MinutesDialogConfirmListener(fragment)
            )
            .setNegativeButton(
                ai.supersub.training.app.R.string.cancel,
                NoOpDialogClickListener.instance
            )
        // The unit label, a kilogram label in the weight layout, is replaced with the minutes
        // text.
        textViewkg!!.text = fragment.getString(ai.supersub.training.app.R.string.mins)
        // The range is 1 to 60 minutes; with wrapping on, scrolling past 60 returns to 1.
        weigthPickerdialog!!.minValue = 1
        weigthPickerdialog.maxValue = 60
        weigthPickerdialog.wrapSelectorWheel = true
        // Each scroll is passed to MinutesValueChangeListener while the dialog stays open.
        weigthPickerdialog.setOnValueChangedListener(MinutesValueChangeListener(fragment))
        builder.show()
    }

}
