package r4;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Stand-in for the rating-prompt library's other buttons: action 0 (later) restarts the remind
 * interval from now, any other (no) never asks again.
 */
public final class c_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final int action;

    public c_2(Context context, int action, Object unused) {
        this.context = context;
        this.action = action;
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 0) {
            preferences(context).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
        } else {
            preferences(context).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        }
    }
}
