package g3;

/**
 * Stand-in for the consent SDK's consent information: b its service, d its lock, e whether an
 * update was asked for. Ads may be requested once an asked-for update has been answered.
 */
public final class o0_2 {
    public final l1.k_2 b;
    public final Object d = new Object();
    public boolean e;

    public o0_2(l1.k_2 service) {
        b = service;
    }

    public boolean canRequestAds() {
        synchronized (d) {
            return e && b.answered;
        }
    }

    /** Told when the consent information is up to date. */
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when the consent information could not be updated. */
    public interface FailureListener {
        void onConsentInfoUpdateFailure(String error);
    }
}
