/*
 * Holds per-call options: an on/off flag for each detection or processing feature, stored under an
 * int key, plus an expected output width and height and a force-render flag. The KEY_ constants
 * are single identifiers, not bit masks, so each feature is set and read on its own.
 */
package com.renvozo.mtlab.mtarkit;

import android.util.SparseBooleanArray;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 识别和渲染时可能会用到的配置选项
 */
public class MTAROptions {
    /**
     * Face keys take every value from 1 to 19, body keys 257 to 260, segment 512, gesture 768,
     * cat/dog 1024 and face HD 1280, so all 27 keys are distinct. ORing keys gives a different key
     * rather than a combination: AGE | GENDER = 1 | 2 = 3 = RACE.
     */
    public static final int KEY_DETECT_BODY_BOUND = 259;
    /**
     * (1 << 8) + (1 << 1) = 256 + 2 = 258, sitting between BODY_POSE (257) and BODY_BOUND (259).
     */
    public static final int KEY_DETECT_BODY_CONTOUR = (1 << 8) + (1 << 1);
    public static final int KEY_DETECT_BODY_POSE = (1 << 8) + (1 << 0);
    public static final int KEY_DETECT_CATDOG = (1 << 10);
    public static final int KEY_DETECT_FACE_ACTION = (1 << 4) + (1 << 0);
    public static final int KEY_DETECT_FACE_AGE = 1;
    public static final int KEY_DETECT_FACE_BEAUTY = (1 << 1) + (1 << 2);
    public static final int KEY_DETECT_FACE_CHEEK = (1 << 3) + (1 << 0);
    public static final int KEY_DETECT_FACE_EAR = 11;
    public static final int KEY_DETECT_FACE_EMOTION = 4;
    public static final int KEY_DETECT_FACE_EYELID = 7;
    public static final int KEY_DETECT_FACE_FR = 13;
    public static final int KEY_DETECT_FACE_GENDER = 2;
    public static final int KEY_DETECT_FACE_GLASSES = 5;
    public static final int KEY_DETECT_FACE_JAW = 10;
    public static final int KEY_DETECT_FACE_LIP = 14;
    public static final int KEY_DETECT_FACE_MUSTACHE = 8;
    public static final int KEY_DETECT_FACE_NECK = 12;
    public static final int KEY_DETECT_FACE_PART = 15;
    public static final int KEY_DETECT_FACE_POINT = 18;
    public static final int KEY_DETECT_FACE_POSEESTIMATION = 16;
    public static final int KEY_DETECT_FACE_RACE = 3;
    public static final int KEY_DETECT_FACE_RECT = 19;
    public static final int KEY_DETECT_GESTURE = (1 << 9) + (1 << 8);
    public static final int KEY_DETECT_SEGMENT = (1 << 9);
    public static final int KEY_DETECT_SHOULDER = (1 << 8) + (1 << 2);
    public static final int KEY_IMAGE_PROCESSING_FACEHD = (1 << 10) + (1 << 8);
    /**
     * 20 is only the starting capacity; the array grows for more keys, and keys are not limited to
     * the DetectOptionKey values at run time.
     */
    private SparseBooleanArray detectOptions = new SparseBooleanArray(20);
    private boolean forceRender;

    private int expectedHeight;

    private int expectedWidth;

    /**
     * Leaves expected width and height at 0 and forceRender false, with no detect option set.
     */
    public MTAROptions() {}

    public MTAROptions(int expectedWidth, int expectedHeight) {
        this(expectedWidth, expectedHeight, false);
    }

    public MTAROptions(int expectedWidth, int expectedHeight, boolean forceRender) {
        this.expectedWidth = expectedWidth;
        this.expectedHeight = expectedHeight;
        this.forceRender = forceRender;
    }
    
    /**
     * A key never set reads as false.
     */
    public boolean getDetectOption(@DetectOptionKey int key) {
        return detectOptions.get(key, false);
    }

    public int getExpectedHeight() {
        return expectedHeight;
    }

    public int getExpectedWidth() {
        return expectedWidth;
    }

    public boolean isForceRender() {
        return forceRender;
    }

    /**
     * Setting the same key again replaces the earlier value.
     */
    public void setDetectOption(@DetectOptionKey int key, boolean value) {
        detectOptions.put(key, value);
    }

    public void setExpectedHeight(int expectedHeight) {
        this.expectedHeight = expectedHeight;
    }

    public void setExpectedWidth(int expectedWidth) {
        this.expectedWidth = expectedWidth;
    }

    public void setForceRender(boolean forceRender) {
        this.forceRender = forceRender;
    }

    /**
     * Lists every KEY_ constant declared above. With source retention, only static checks see it,
     * not the code at run time.
     */
    @IntDef({
            KEY_DETECT_FACE_AGE,
            KEY_DETECT_FACE_GENDER,
            KEY_DETECT_FACE_RACE,
            KEY_DETECT_FACE_EMOTION,
            KEY_DETECT_FACE_GLASSES,
            KEY_DETECT_FACE_BEAUTY,
            KEY_DETECT_FACE_EYELID,
            KEY_DETECT_FACE_MUSTACHE,
            KEY_DETECT_FACE_CHEEK,
            KEY_DETECT_FACE_EAR,
            KEY_DETECT_FACE_JAW,
            KEY_DETECT_FACE_NECK,
            KEY_DETECT_FACE_FR,
            KEY_DETECT_FACE_LIP,
            KEY_DETECT_FACE_PART,
            KEY_DETECT_FACE_POSEESTIMATION,
            KEY_DETECT_FACE_ACTION,
            KEY_DETECT_FACE_POINT,
            KEY_DETECT_FACE_RECT,

            KEY_DETECT_BODY_POSE,
            KEY_DETECT_BODY_CONTOUR,
            KEY_DETECT_BODY_BOUND,
            KEY_DETECT_SHOULDER,

            KEY_DETECT_SEGMENT,
            KEY_DETECT_GESTURE,
            KEY_DETECT_CATDOG,

            KEY_IMAGE_PROCESSING_FACEHD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetectOptionKey{}

}
