// Part of the Google Fit stand-in: the steps this device recorded, by day, in its preferences; a subscription counts each step the step detector reports. Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.i.k;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class LocalSteps {
    private static SensorEventListener recorder;

    private LocalSteps() {
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("com.google.android.gms.fitness.steps", Context.MODE_PRIVATE);
    }

    private static String dayKey(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** The steps recorded on the day of the time. */
    static int stepsOn(Context context, long millis) {
        return store(context).getInt(dayKey(millis), 0);
    }

    /** Adds steps to the day of the time. */
    static synchronized void add(Context context, long millis, int steps) {
        SharedPreferences store = store(context);
        String key = dayKey(millis);
        // Unlike Google Fit, counts live only in this app's preferences, keyed by local day, so a
        // day with no recorded steps reads as zero.
        store.edit().putInt(key, store.getInt(key, 0) + steps).apply();
    }

    /** The start of the day of the time, in this device's time zone. */
    static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Starts counting the steps the step detector reports, once per process; false when the device has none. */
    static synchronized boolean record(Context context) {
        if (recorder != null) {
            return true;
        }
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor detector = sensors != null ? sensors.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) : null;
        if (detector == null) {
            return false;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        recorder = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                add(app, System.currentTimeMillis(), event.values.length > 0 ? Math.max(1, (int) event.values[0]) : 1);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        // Recording lasts only while this process keeps the listener registered, whereas a Google
        // Fit subscription goes on recording after the app stops.
        sensors.registerListener(recorder, detector, SensorManager.SENSOR_DELAY_NORMAL);
        return true;
    }
}
