package com.renvozo.mtlab.mtarkit;

public final class R {
    private R() {
    }
}
