package com.elralio.ticker.library.meitu.deviceorientation;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Keeps the device rotation, rounded to 0/90/180/270 degrees, for the frames sent to the renderer.
 * A mirrored texture exif (2, 4, 5, 7) turns the rotation the other way.
 */
public class DeviceOrientationUpdater extends OrientationEventListener {
    private int texExif = 1;
    private int deviceOrientation = 0;

    public DeviceOrientationUpdater(Context context) {
        super(context);
    }

    public void setTexExif(int exif) {
        texExif = exif;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) return;
        deviceOrientation = ((orientation + 45) / 90 * 90) % 360;
    }

    public int getTempDeviceOrientation() {
        boolean mirrored = texExif == 2 || texExif == 4 || texExif == 5 || texExif == 7;
        return mirrored ? (360 - deviceOrientation) % 360 : deviceOrientation;
    }
}
