/*
 * Holds one detected hand: its score, its recognized gesture, its bounding box and its normalized
 * landmark points. The constructor decodes gestureId by position in Gesture.values(), and each
 * constant's position equals its id.
 */
package com.renvozo.mtlab.vision;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * Human hand information
 */

public final class Hand {
    public final float score;
    public final Gesture gesture;
    public final RectF boundingBox;
    public final List<PointF> normalizedPoints;

    Hand(float score, int gestureId, RectF boundingBox,
         List<PointF> normalizedPoints
    ) {
        this.score = score;
        // gestureId must be 0 to 15. For example, 7 gives OK, and 16 throws
        // ArrayIndexOutOfBoundsException before the hand is built.
        this.gesture = Gesture.values()[gestureId];
        this.boundingBox = boundingBox;
        this.normalizedPoints = normalizedPoints;

    }

    public enum Gesture {
        NONE(0),
        PALM(1), //手掌
        THUMB(2), //拇指
        HOLD_FIST(3), //握拳
        HOLD_HAND(4), //手抓
        HAND_HEART(5), //单手比心
        FINGER_HEART(6), //手指比心
        OK(7), //OK
        YEAH(8), //剪刀手
        GUN(9), //手枪
        FINGER(10), //指尖
        FIST(11), //拳头
        GESTURE_666(12), //6
        PRAYER(13), //祈祷
        L_LOVE_U(14), //L
        SHOOT(15);  //发射手势

        public final int id;

        Gesture(int id) {
            this.id = id;
        }
    }

}
