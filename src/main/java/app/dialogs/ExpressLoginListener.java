/*
 * Handles a two-item dialog. Index 0 opens the express page, adding login options when a stored
 * cellphone and hash both exist, and index 1 opens registration. Other indexes do nothing.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class ExpressLoginListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExpressLoginListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Express
            SharedPreferences preferences = UserAreaHelper.getPreferences(activity);
            String cellphone = preferences.getString("userarea_cellphone", "");
            String hash = preferences.getString("userarea_hash", "");

            // Login options are sent only when both stored values are non-empty. Otherwise the
            // plain express page opens with an empty option string.
            if (cellphone.equals("") || hash.equals("")) {
                UserAreaHelper.openUrl(activity, "https://www.council.example/express/?app=1&refresh_disable=1", "");
            } else {
                String options = "login=1&mobilePhone=" + cellphone + "&hash=" + hash;
                UserAreaHelper.openUrl(activity, "https://www.council.example/express/login/?app=1&refresh_disable=1", options);
            }
            // Returning here skips the registration check below.
            return;
        }

        if (which == 1) {
            // Registration
            UserAreaHelper.openRegistration(activity);
        }
    }
}
