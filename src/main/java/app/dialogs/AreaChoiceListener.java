/*
 * Handles taps on a three-item user-area dialog by mapping the clicked index to either the
 * registration screen or one of two council pages opened through UserAreaHelper. For the express
 * item, the listener reads a stored cellphone and hash from the helper's preferences and, only
 * when both are set, targets the login page with an option string built from them.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class AreaChoiceListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public AreaChoiceListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String option = "";
        String url = "";

        // Index 2 and any index outside 0 to 2 return early, so openUrl is reached only from cases
        // 0 and 1.
        switch (which) {
            case 2:
                // Registration
                UserAreaHelper.openRegistration(activity);
                return;
            case 0:
                // Express
                SharedPreferences preferences = UserAreaHelper.getPreferences(activity);
                String cellphone = preferences.getString("userarea_cellphone", "");
                String hash = preferences.getString("userarea_hash", "");

                // An empty default means the value was never stored; if only the cellphone is
                // saved, the plain express page opens with no options.
                if (cellphone.equals("") || hash.equals("")) {
                    url = "https://www.council.example/express/?app=1&refresh_disable=1";
                    option = "";
                } else {
                    option = "login=1&mobilePhone=" + cellphone + "&hash=" + hash;
                    url = "https://www.council.example/express/login/?app=1&refresh_disable=1";
                }

                break;
            case 1:
                // User profile
                url = "https://www.council.example/moked-profile/?app=1&login=1";
                break;
            default:
                return;
        }
        UserAreaHelper.openUrl(activity, url, option);
    }
}
