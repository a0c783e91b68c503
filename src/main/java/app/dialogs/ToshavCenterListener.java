/*
 * Handles a two-item dialog: index 0 opens registration and index 1 opens the toshav-center page
 * with an empty option string. Any other index is ignored.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

public final class ToshavCenterListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ToshavCenterListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Registration
            UserAreaHelper.openRegistration(activity);
            // This return keeps the two index branches exclusive.
            return;
        }

        if (which == 1) {
            // Toshav Center
            UserAreaHelper.openUrl(activity, "https://www.council.example/toshav-center/?app=1&login=1", "");

        }
    }
}
