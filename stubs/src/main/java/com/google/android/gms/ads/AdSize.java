package com.google.android.gms.ads;

/** Stand-in for the ad SDK's banner size: a width and a height in dp. */
public final class AdSize {
    public final int a;
    public final int b;

    public AdSize(int width, int height) {
        a = width;
        b = height;
    }
}
