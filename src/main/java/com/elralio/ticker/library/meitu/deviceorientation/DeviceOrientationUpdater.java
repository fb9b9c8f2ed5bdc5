package com.elralio.ticker.library.meitu.deviceorientation;

import android.content.Context;
import android.view.OrientationEventListener;

import com.renvozo.mtlab.mtarkit.MTARImage;

/**
 * Keeps the device rotation, rounded to 0/90/180/270 degrees, for the frames sent to the renderer.
 * A mirrored texture exif (2, 4, 5, 7) turns the rotation the other way.
 */
public class DeviceOrientationUpdater extends OrientationEventListener {
    private int texExif = MTARImage.ORIENTATION_UP;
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
        boolean mirrored = texExif == MTARImage.ORIENTATION_UP_MIRRORED || texExif == MTARImage.ORIENTATION_DOWN_MIRRORED
                || texExif == MTARImage.ORIENTATION_LEFT_MIRRORED || texExif == MTARImage.ORIENTATION_RIGHT_MIRRORED;
        return mirrored ? (360 - deviceOrientation) % 360 : deviceOrientation;
    }
}
