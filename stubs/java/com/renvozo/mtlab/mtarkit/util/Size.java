package com.renvozo.mtlab.mtarkit.util;

/** Stand-in for the renderer SDK's size value (width x height in pixels). */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
