/*
 * Turns accelerometer and magnetometer events into a heading in degrees and reports it to an
 * optional OrientationListener. The constructor only looks up the default sensors. Events are
 * smoothed with the same 97/3 low-pass filter into gravity and geomagnetic, and a heading is
 * computed only when getRotationMatrix succeeds. onSensorChanged runs under the instance lock, so
 * filter updates and the derived azimuth never interleave. stop unregisters this object from every
 * sensor it listens to.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class CompassSensor implements SensorEventListener {
    /**
     * Optional callback; while it is null, headings are computed but not delivered.
     */
    public OrientationListener listener;
    public SensorManager sensorManager;
    /**
     * getDefaultSensor returns null when the device lacks that sensor, so either field may be
     * null.
     */
    public Sensor accelerometer;
    public Sensor magnetometer;

    private float[] inclinationMatrix = new float[9];
    private float[] rotationMatrix = new float[9];

    private float[] geomagnetic = new float[3];
    private float[] gravity = new float[3];

    private float azimuth;
    private float declination;

    public CompassSensor(Context context) {
        sensorManager = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public final void stop() {
        sensorManager.unregisterListener(this);
    }
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void onSensorChanged(SensorEvent event) {
        // Holds the lock for the whole update, so a reading never lands between a filter step and
        // the matrix computation that uses it.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // use simple Low-Pass Filter to get rid of high frequency noise
                gravity[0] = 0.97f * gravity[0] + 0.029999971f * event.values[0];
                gravity[1] = 0.97f * gravity[1] + 0.029999971f * event.values[1];
                gravity[2] = 0.97f * gravity[2] + 0.029999971f * event.values[2];
            }

            // get the magnetic field
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // use simple Low-Pass Filter to get rid of high frequency noise
                geomagnetic[0] = 0.97f * geomagnetic[0] + 0.029999971f * event.values[0];
                geomagnetic[1] = 0.97f * geomagnetic[1] + 0.029999971f * event.values[1];
                geomagnetic[2] = 0.97f * geomagnetic[2] + 0.029999971f * event.values[2];
            }

            // get rotation matrix to get gravity and magnetic axes
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                azimuth = (float) Math.toDegrees(orientation[0]); // orientation
                // Adding 360 before the modulo keeps the result in 0..360. For example, -30 + 0 +
                // 360 gives 330.
                azimuth = (azimuth + declination + 360) % 360;


                // notify callback
                if (listener != null) {
                    listener.onAzimuthChanged(azimuth);
                }
            }
        }
    }

    /**
     * Receives headings in degrees from 0 up to but not including 360, on the thread that
     * delivered the sensor event.
     */
    public interface OrientationListener {
        void onAzimuthChanged(float azimuth);
    }

}
