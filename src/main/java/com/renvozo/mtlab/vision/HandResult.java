package com.renvozo.mtlab.vision;

import java.util.List;

/**
 * The result of detection of human hand in detection frame
 */
public final class HandResult extends DetectResult {
    public final List<Hand> hands;

    /**
     * The list is stored by reference, not copied.
     */
    HandResult(List<Hand> hands
    ) {
        this.hands = hands;
    }
}
