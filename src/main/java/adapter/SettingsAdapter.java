/*
 * Lists the package ids from the other_apps string array as RecyclerView rows and opens each
 * package's store page when its row is tapped. The ids are read only when the adapter is attached
 * to a RecyclerView, so the list stays empty until then. Each bound row captures its own id in a
 * click listener that hands the id to openListing, which code outside the list can also call.
 */
package adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetia.contrasteditor.R;

/** The other-apps list: a row per package id of R.array.other_apps; a tap opens its store listing. */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Row> {
    /**
     * Starts empty so that getItemCount returns 0 before attachment rather than failing on null.
     */
    private String[] packageIds = new String[0];

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        packageIds = recyclerView.getResources().getStringArray(R.array.other_apps);
        // The whole set is refreshed because the count jumps from 0 to the array's length.
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view of item_other_app must itself be a TextView, or this cast throws
        // ClassCastException.
        return new Row((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        String packageId = packageIds[position];
        row.text.setText(packageId);
        // Rebinding a recycled row replaces its listener, so a tap always opens the id of the
        // row's current position.
        row.text.setOnClickListener(view -> openListing(view.getContext(), packageId));
    }

    @Override
    public int getItemCount() {
        return packageIds.length;
    }

    /** Opens the package's store listing in the store app, or on the web when no store app is there. */
    public static void openListing(Context context, String packageName) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
            // activity, and setFlags replaces any other flags on the intent.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException unused) {
            try {
                // This is reached only when nothing handles the market: link. If the web link also
                // fails, the second exception is caught and the method returns without opening
                // anything and without throwing.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    static final class Row extends RecyclerView.ViewHolder {
        final TextView text;

        Row(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
