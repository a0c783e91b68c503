/*
 * Robolectric tests drive each dialog click listener with a choice index and check which browser
 * url, if any, the activity starts, using login values saved in default preferences beforehand.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    static final String SITE = "https://www.council.example/";
    static final String EXPRESS = SITE + "express/?app=1&refresh_disable=1";
    static final String LOGIN = SITE + "express/login/?app=1&refresh_disable=1&login=1&mobilePhone=050&hash=h1";
    static final String REGISTRATION = SITE + "registration/?app=1";

    /**
     * Intents started through this activity are recorded by its shadow for assertOpens to read.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * commit writes synchronously, so a listener reading the preferences right after sees these
     * values.
     */
    void store(String cellphone, String hash) {
        UserAreaHelper.getPreferences(activity).edit()
                .putString("userarea_cellphone", cellphone).putString("userarea_hash", hash).commit();
    }

    /**
     * A null url asserts that the choice started nothing; getNextStartedActivity also removes the
     * intent it returns, so each call sees only the latest launch.
     */
    void assertOpens(DialogInterface.OnClickListener listener, int which, String url) {
        listener.onClick(null, which);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (url == null) {
            assertNull(intent);
        } else {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
    }

    @Test
    public void areaChoiceOpensExpressProfileAndRegistration() {
        AreaChoiceListener listener = new AreaChoiceListener(activity);
        // An empty cellphone with a stored hash still gives the plain express page, not the login
        // url.
        store("", "h1");
        assertOpens(listener, 0, EXPRESS);
        store("050", "h1");
        assertOpens(listener, 0, LOGIN);
        assertOpens(listener, 1, SITE + "moked-profile/?app=1&login=1");
        assertOpens(listener, 2, REGISTRATION);
        assertOpens(listener, 3, null);
    }

    @Test
    public void expressLoginOpensExpressAndRegistration() {
        ExpressLoginListener listener = new ExpressLoginListener(activity);
        // Here the hash is empty instead, with the same fallback to the plain express page.
        store("050", "");
        assertOpens(listener, 0, EXPRESS);
        store("050", "h1");
        assertOpens(listener, 0, LOGIN);
        assertOpens(listener, 1, REGISTRATION);
        assertOpens(listener, 2, null);
    }

    @Test
    public void toshavCenterOpensRegistrationAndToshavCenter() {
        ToshavCenterListener listener = new ToshavCenterListener(activity);
        assertOpens(listener, 0, REGISTRATION);
        assertOpens(listener, 1, SITE + "toshav-center/?app=1&login=1");
        // Index -1 is outside the listed choices and opens nothing.
        assertOpens(listener, -1, null);
    }
}
