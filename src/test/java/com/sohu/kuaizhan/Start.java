/*
 * Drives the app under Robolectric for the tests and for a manual run: start() opens the launcher
 * intent or, when the "action" system property is set, pushes a broadcast built from the "action",
 * "channel" and "data" properties and follows the posted notification's content intent, printing
 * the URL that MainActivity loads.
 */
package com.sohu.kuaizhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Intent open = launcher();
        String action = System.getProperty("action");
        if (action != null) {
            Notification notification = push(action, System.getProperty("channel"), System.getProperty("data"));
            if (notification == null) {
                System.out.println("No notification was posted");
                return;
            }
            System.out.println(notification.extras.get(Notification.EXTRA_TITLE) + ": " + notification.extras.get(Notification.EXTRA_TEXT));
            open = shadowOf(notification.contentIntent).getSavedIntent();
        }
        System.out.println(shown(open));
    }

    static Notification push(String action, String channel, String data) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).putExtra("com.avos.avoscloud.Channel", channel).putExtra("com.avos.avoscloud.Data", data));
        // Broadcasts are delivered on the main looper; idling it runs the receiver before the
        // lookup, which would otherwise find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when nothing was posted under id 100119, which start() and the tests treat as no
        // notification.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100119);
    }

    static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static String shown(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setContentView made the WebView the only child of the content frame, so index 0 is that
        // view.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
