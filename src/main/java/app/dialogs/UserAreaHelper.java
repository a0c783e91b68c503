/*
 * Static helpers hand out the app's default preference store and start a browser view of a url
 * with optional extra query parameters.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Reads the stored user area login and opens the council's pages in the browser; non-empty
 * options are appended to the url's query.
 */
public final class UserAreaHelper {
    private UserAreaHelper() {
    }

    public static SharedPreferences getPreferences(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public static void openUrl(Activity activity, String url, String options) {
        // Options of "" leave the url as given; null options would throw here.
        if (!options.equals("")) {
            // The ampersand relies on the url already carrying a query, such as "?app=1".
            url = url + "&" + options;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openRegistration(Activity activity) {
        openUrl(activity, "https://www.council.example/registration/?app=1", "");
    }
}
