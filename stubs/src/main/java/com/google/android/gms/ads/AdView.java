package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the ad SDK's banner view: no network, a plain grey band of the banner's size. */
public final class AdView extends View {
    private final AdSize size;

    public AdView(Context context, AdSize size) {
        super(context);
        this.size = size;
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.a * density + 0.5f), widthMeasureSpec),
                resolveSize((int) (size.b * density + 0.5f), heightMeasureSpec));
    }
}
