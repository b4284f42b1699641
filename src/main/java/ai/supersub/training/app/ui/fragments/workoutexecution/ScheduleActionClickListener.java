/*
 * Handles the two clicks on the scheduling screen for ScheduleFragment, and the mode given at
 * construction picks the action. Mode 0 finishes the Activity that F() yields. Mode 1 opens a
 * TimePickerDialog that starts at the fragment's hourOfDay and minuteOfHour, and the fragment
 * itself is the OnTimeSetListener that gets the chosen time.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

public final class ScheduleActionClickListener implements View.OnClickListener {
    /**
     * Both modes cast this to ScheduleFragment, so an owner of any other type throws
     * ClassCastException on click.
     */
    public final  Object owner;
    // 0: close the screen, 1: open the time picker
    public final int mode;
     public ScheduleActionClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
        case 0:
         Activity  activity = ((ScheduleFragment)this.owner).F();
          // If F() yields null, the click does nothing.
          if(activity != null){
              activity.finish();
          }
            break;
        case 1:
            // The hour layout follows the device's 24-hour setting, and the fragment's onTimeSet
            // receives the result.
            TimePickerDialog dialog = new TimePickerDialog(((ScheduleFragment)
                    this.owner).F(), R.style.DatePickerDialogTheme, (TimePickerDialog.OnTimeSetListener)this.owner,
                    ((ScheduleFragment)this.owner).hourOfDay, ((ScheduleFragment)this.owner).minuteOfHour,
                    DateFormat.is24HourFormat(((ScheduleFragment)this.owner).F()));
            dialog.show();
            break;
        default:
            // A mode other than 0 or 1 throws a NullPointerException here.
            throw null;

        }
    }
}
