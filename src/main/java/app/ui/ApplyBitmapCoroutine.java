package app.ui;

import android.graphics.Bitmap;

import com.pelmetia.contrasteditor.activity.MainActivity;

import g3.w_2;

/**
 * Coroutine step that shows the original and the processed bitmap, then hides the cover.
 */
public final class ApplyBitmapCoroutine extends w4.f_2 implements a5.p_2 {
    public final MainActivity activity;
    public final Bitmap bitmap;

    public ApplyBitmapCoroutine(MainActivity activity, Bitmap bitmap,
    u4.e_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final u4.e_2 a(u4.e_2 continuation) {
        return new ApplyBitmapCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        i5.m_2 scope = (i5.m_2) coroutineScope;
        // Builds a fresh instance for the given continuation and runs its body directly, returning
        // s4.e_2.a.
        ApplyBitmapCoroutine coroutine = (ApplyBitmapCoroutine) a((u4.e_2) continuation);
        s4.e_2 unit = s4.e_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        w_2.K(result);
        int mode = MainActivity.DEFAULT_MODE;
        activity.getBinding().imageViewOrigin.setImageBitmap(activity.getEditState().original);
        activity.getBinding().imageView.setImageBitmap(bitmap);
        // The cover is hidden last so it stays up until both images are set.
        activity.setCoverVisible(false);
        return s4.e_2.a;
    }
}
