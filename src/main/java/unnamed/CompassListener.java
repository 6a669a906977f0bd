/*
 * Drives a compass display from accelerometer and magnetometer events. Each reading is smoothed
 * into the gravity or geomagnetic vector. When SensorManager can build a rotation matrix from both
 * vectors, the derived heading rotates compassImage. The heading is also shown as degrees plus a
 * compass point in directionText, and a rough field strength in magneticText. State lives across
 * calls: the filtered vectors, the last azimuth, and animationStart, so each rotation begins where
 * the one before ended.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public final class CompassListener implements SensorEventListener {
    float[] inclinationMatrix;
    float[] rotationMatrix;
    ImageView compassImage;
    TextView directionText;
    TextView magneticText;
    SensorManager sensorManager;
    float[] orientation;
    float[] gravity;
    float[] geomagnetic;
    /**
     * End angle of the last rotation, in degrees. The next animation starts from here, so the
     * image never jumps back to zero.
     */
    float animationStart = 0.0f;
    float azimuth = 0.0f;
    String direction;

    public CompassListener(SensorManager sensorManager, ImageView compassImage, TextView directionText, TextView magneticText) {
        inclinationMatrix = new float[9];
        rotationMatrix = new float[9];
        orientation = new float[]{0.0f, 0.0f, 0.0f};
        gravity = new float[]{0.0f, 0.0f, 0.0f};
        geomagnetic = new float[]{0.0f, 0.0f, 0.0f};
        this.sensorManager = sensorManager;
        this.compassImage = compassImage;
        this.directionText = directionText;
        this.magneticText = magneticText;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Exponential low-pass filter that keeps 97% of the old value and adds 3% of the new
            // one. Starting from 0 with a steady 9.81 reading, the first event gives about 0.294,
            // and the value only approaches 9.81 after many events.
            gravity[0] = (gravity[0] * 0.97f) + (event.values[0] * 0.029999971f);
            gravity[1] = (gravity[1] * 0.97f) + (event.values[1] * 0.029999971f);
            gravity[2] = (gravity[2] * 0.97f) + (event.values[2] * 0.029999971f);
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic[0] = (geomagnetic[0] * 0.97f) + (event.values[0] * 0.029999971f);
            geomagnetic[1] = (geomagnetic[1] * 0.97f) + (event.values[1] * 0.029999971f);
            geomagnetic[2] = (geomagnetic[2] * 0.97f) + (event.values[2] * 0.029999971f);
            // Shows the larger of the z and y magnitudes, rounded, rather than the length of the
            // whole field vector. For example, y = -30.4 and z = 12 shows "30 μT".
            if (Math.abs(geomagnetic[2]) > Math.abs(geomagnetic[1])) {
                magneticText.setText(Math.round(Math.abs(geomagnetic[2])) + " μT");
            } else {
                magneticText.setText(Math.round(Math.abs(geomagnetic[1])) + " μT");
            }
        }
        // getRotationMatrix returns false when it cannot build a frame, for instance while one
        // filtered vector is still zero. In that case the image keeps its last rotation and
        // azimuth keeps its last value.
        if (gravity != null && geomagnetic != null && SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotationMatrix, orientation);
            azimuth = (float) Math.toDegrees(orientation[0]);
            // Maps the -180..180 result of getOrientation onto 0..360. For example, -90 becomes
            // (360 - 90) % 360 = 270.
            azimuth = (360.0f + azimuth) % 360.0f;
            // The image turns by the negative azimuth about its own centre, so its north mark
            // stays pointing north. setFillAfter keeps the final angle once the 500 ms animation
            // ends.
            RotateAnimation animation = new RotateAnimation(animationStart, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            compassImage.startAnimation(animation);
            animationStart = -azimuth;
        }
        // Eight 45° sectors, each centred on its compass point, with N wrapping around 0. For
        // example, 350 gives N, 100 gives E and 300 gives NW.
        if (azimuth >= 338.0f || azimuth < 23.0f) {
            direction = "N";
        } else if (azimuth >= 23.0f && azimuth < 68.0f) {
            direction = "NE";
        } else if (azimuth >= 68.0f && azimuth < 113.0f) {
            direction = "E";
        } else if (azimuth >= 113.0f && azimuth < 158.0f) {
            direction = "SE";
        } else if (azimuth >= 158.0f && azimuth < 203.0f) {
            direction = "S";
        } else if (azimuth >= 203.0f && azimuth < 248.0f) {
            direction = "SW";
        } else if (azimuth >= 248.0f && azimuth < 293.0f) {
            direction = "W";
        } else if (azimuth >= 293.0f && azimuth < 338.0f) {
            direction = "NW";
        }
        // This runs on every event, even when no new rotation was computed, so the text may repeat
        // the previous heading. Before any heading exists it reads "0° N".
        directionText.setText(Math.round(azimuth) + "° " + direction);
    }
}
