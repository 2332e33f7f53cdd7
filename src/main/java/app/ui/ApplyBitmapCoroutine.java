/*
 * Puts an edited bitmap on screen as a coroutine body: it shows the edit state's original in the
 * origin view and the given bitmap in the main image view, then hides the cover. create copies the
 * captured activity and bitmap into a new instance for each continuation. invokeSuspend then does
 * all the work in one pass and never suspends.
 */
package app.ui;

import android.graphics.Bitmap;

import com.pelmetia.contrasteditor.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Bitmap bitmap;

    public ApplyBitmapCoroutine(MainActivity activity, Bitmap bitmap,
    Continuation<Object> continuation) {
        // Arity 2 matches Function2, whose invoke takes a scope and a continuation.
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyBitmapCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs its body directly, returning
        // Unit.INSTANCE.
        ApplyBitmapCoroutine coroutine = (ApplyBitmapCoroutine) create(coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so no view is touched on a failed
        // resume.
        ResultKt.throwOnFailure(result);
        activity.getBinding().imageViewOrigin.setImageBitmap(activity.getEditState().original);
        activity.getBinding().imageView.setImageBitmap(bitmap);
        // Runs only after both image views hold their bitmaps.
        activity.setCoverVisible(false);
        return Unit.INSTANCE;
    }
}
