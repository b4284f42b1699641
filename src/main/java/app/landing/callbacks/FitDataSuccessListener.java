package app.landing.callbacks;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.steptracker.StepsActivity;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Decides whether to upload Fit data: uploads when there is no history or the last uploaded day
 * differs from today's UTC date, otherwise opens StepsActivity directly.
 */
public final class FitDataSuccessListener implements OnSuccessListener {
    public final MainActivity activity;
    public FitDataSuccessListener(MainActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object o) {
        DataReadResponse readDataResponse = (DataReadResponse) o;
        try {
            String lastDate = activity.todayDate;
            // Only the first 10 characters are kept, so the time part of the pattern does not
            // matter; the UTC zone fixes which day counts as today.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            String currentDate = df.format(new Date());
            //getsystemdate
            //selecting only the date from the current date
            currentDate = currentDate != null ? currentDate.substring(0,10):null;
            assert currentDate != null;
            Date date1;
            Date date2;
            String dayDifference = null;
            // Both dates are parsed in UTC, which has no daylight-saving shifts, so whole-day gaps
            // divide evenly: 2020-05-03 vs 2020-05-01 is 172800000 ms, giving 2.
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            myFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            date1 = myFormat.parse(currentDate);
            date2 = myFormat.parse(lastDate);
            // Absolute value, so a last date after today also counts as a difference and uploads.
            long diff = Math.abs(date1.getTime() - date2.getTime());
            dayDifference = Long.toString((diff / (1000 * 60 * 60 * 24)));
            //difference in days between current date and last uploaded steps date

            Log.d("datediff", dayDifference.toString());
            int dayDiffInt = Integer.parseInt(dayDifference);
            //condition to check if there is any difference between today and the previous date
            if(activity.stepsList.size() == 0 || dayDiffInt > 0) {
                //Logic to call upload steps function
                MainActivity.uploadSteps(activity, activity.extractSteps(readDataResponse));
            }else{
                activity.startActivity(new Intent(activity, StepsActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
