/*
 * Receives push broadcasts from the AVOSCloud SDK and turns those on this app's channels into a
 * system notification that opens MainActivity. The channel extra is matched against the siteId and
 * masterPushChannel values in the manifest meta-data. Any other channel is ignored. The normal
 * action shows the payload's message. The loadurl action also passes the payload's url to
 * MainActivity. Any other action, or any exception while parsing or posting, shows nothing.
 */
package com.sohu.kuaizhan;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avospush.notification.NotificationCompat;

import org.json.JSONObject;

public class CustomReceiver extends BroadcastReceiver {

    /** 打开 MainActivity 时携带目标 url 的 intent Extra key */
    public final static String INTENT_KEY_TARGET_URL = "INTENT_KEY_TARGET_URL";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // The push SDK puts the subscribed channel and the JSON payload under these extras keys.
        String channel = intent.getExtras().getString(
                "com.avos.avoscloud.Channel");

        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        /* 对应maifest的中定义的信息 */
        String siteId = info.metaData.get("siteId").toString();

        /* 对应maifest的中定义的信息 */
        String master = info.metaData.get("masterPushChannel").toString();

        // A null channel skips all work. Matching ignores case and accepts either the site channel
        // or the master channel.
        if (channel != null
                && (channel.equalsIgnoreCase(siteId) || channel
                .equalsIgnoreCase(master))) {

            Intent resultIntent = new Intent(AVOSCloud.applicationContext,
                    MainActivity.class);

            // Sound and lights use the system defaults, auto-cancel removes the notification once
            // it is tapped, and the title is the app label.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    AVOSCloud.applicationContext)
                    .setDefaults(
                            Notification.DEFAULT_SOUND
                                    | Notification.DEFAULT_LIGHTS)
                    .setSmallIcon(R.drawable.icon).setAutoCancel(true)
                    .setContentTitle(getAppLable(AVOSCloud.applicationContext));

            try {

                // Both handled actions need a "message" field. getString throws JSONException when
                // a field is absent, and the outer catch absorbs it, so no notification is posted.
                if (action
                        .equals("com.kuaizhan.notification.normal.action")) {
                    String jsonData = intent.getExtras().getString(
                            "com.avos.avoscloud.Data");

                    JSONObject jsonObject = new JSONObject(jsonData);
                    String message = jsonObject.getString("message");
                    mBuilder.setContentText(message);
                    mBuilder.setTicker(message);

                } else if (action
                        .equals("com.kuaizhan.notification.loadurl.action")) {

                    String jsonData = intent.getExtras().getString(
                            "com.avos.avoscloud.Data");

                    JSONObject jsonObject = new JSONObject(jsonData);
                    String message = jsonObject.getString("message");
                    String url = jsonObject.getString("url");

                    // Only this branch attaches a url, so the normal action opens MainActivity
                    // without this extra.
                    resultIntent.putExtra(INTENT_KEY_TARGET_URL, url);
                    mBuilder.setContentText(message);
                    mBuilder.setTicker(message);
                } else {
                    // Unknown actions return here, before any PendingIntent or notification is
                    // built.
                    return;
                }

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
                // its extras. Tapping an older notification therefore delivers the url from the
                // latest push.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(
                        AVOSCloud.applicationContext, 0, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                mBuilder.setContentIntent(resultPendingIntent);
                // A constant ID means each new push replaces the notification already shown
                // instead of stacking beside it.
                int mNotificationId = 100119;
                NotificationManager mNotifyMgr = (NotificationManager) AVOSCloud.applicationContext
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                // Builds the notification and issues it.
                mNotifyMgr.notify(mNotificationId, mBuilder.build());
            } catch (Exception e) {

            }
        }

    }

    /**
     * Returns "Unknown" when the package lookup fails. Otherwise it casts the label CharSequence
     * to String.
     */
    private String getAppLable(Context pContext) {
        PackageManager lPackageManager = pContext.getPackageManager();
        ApplicationInfo lApplicationInfo = null;
        try {
            lApplicationInfo = lPackageManager.getApplicationInfo(pContext
                    .getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        return (String) (lApplicationInfo != null ? lPackageManager
                .getApplicationLabel(lApplicationInfo) : "Unknown");
    }
}
