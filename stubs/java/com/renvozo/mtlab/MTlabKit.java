package com.renvozo.mtlab;

import android.content.Context;

/**
 * Stand-in for the renderer SDK's licence entry point. It holds no licence verifier, so init
 * refuses every key: the app's licence check stays in force and fails.
 */
public class MTlabKit {
    private static final int LICENSE_REFUSED = -1;

    private static final MTlabKit INSTANCE = new MTlabKit();

    private int errorCode;

    public static MTlabKit getInstance() {
        return INSTANCE;
    }

    public int init(Context context, String apiKey, String apiSecret, String licensePath, String assetLicensePath) {
        errorCode = LICENSE_REFUSED;
        return errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
