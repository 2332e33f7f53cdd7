package r4;

import android.content.Context;

/**
 * Stand-in for the rating-prompt library's manager, one per process in g: a its context, b its
 * dialog options, c the days installed, d the launches, e the days to remind, f always show.
 */
public final class a_2 {
    public static a_2 g;
    public final Context a;
    public final d_2 b = new d_2();
    public int c;
    public int d;
    public int e;
    public boolean f;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }
}
