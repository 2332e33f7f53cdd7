package g3;

import android.content.Context;

/** Stand-in for the consent SDK's entry: one per process; h.b() is its consent information. */
public final class c_2 {
    private static c_2 instance;
    public final Holder h;

    private c_2(Context context) {
        h = new Holder(new o0_2(new l1.k_2()));
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }

    public static final class Holder {
        private final o0_2 information;

        Holder(o0_2 information) {
            this.information = information;
        }

        public Object b() {
            return information;
        }
    }
}
