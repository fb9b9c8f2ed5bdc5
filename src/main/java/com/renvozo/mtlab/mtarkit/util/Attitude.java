/*
 * Converts a rotation-vector sensor event into a quaternion for MTARSession.sendFrame; events from
 * other sensor types leave it null.
 */
package com.renvozo.mtlab.mtarkit.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class Attitude {
    public float x;
    public float y;
    public float z;

    public Attitude(SensorEvent event) {
        float[] quaternion = null;
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            quaternion = new float[4];
            // Fills the array in w, x, y, z order.
            SensorManager.getQuaternionFromVector(quaternion, event.values);
        }
        this.quaternion = quaternion;
    }

    public float getQuaternion()[] {
        return quaternion;
    }

    private float quaternion[] = null;
}
