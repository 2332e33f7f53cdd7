package h0;

import android.app.Activity;

import g3.o0_2;
import j4.b_2;
import l1.k_2;

/**
 * Stand-in for the consent SDK's update request. No consent form exists here, so none is required:
 * the request is answered and succeeds, unless the activity that asked is already finishing.
 */
public final class g1 implements Runnable {
    private final k_2 service;
    private final Activity activity;
    private final o0_2.SuccessListener onSuccess;
    private final o0_2.FailureListener onFailure;

    public g1(k_2 service, Activity activity, b_2 parameters, o0_2.SuccessListener onSuccess,
            o0_2.FailureListener onFailure) {
        this.service = service;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            onFailure.onConsentInfoUpdateFailure("The activity is finishing");
            return;
        }
        service.answered = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
