/*
 * At process start, initializes the AVOSCloud push SDK with the app credentials, then reads the
 * siteId meta-data and starts KZAnalyze with it.
 */
package com.sohu.kuaizhan;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.avos.avoscloud.AVOSCloud;
import com.sohu.analyze.KZAnalyze;

public class KuaiZhanApplication extends Application {
    public static final String TAG = "KuaiZhanApp";

    @Override
    public void onCreate() {
        super.onCreate();
        AVOSCloud.initialize(this, "YOUR_AVOSCLOUD_APP_ID",
                "YOUR_AVOSCLOUD_APP_KEY");
        ApplicationInfo info = null;
        try {
            info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // KZAnalyze gets siteId without its first character, while CustomReceiver compares the
            // full value with the push channel.
            String mSiteId = info.metaData.get("siteId").toString().substring(1);
            KZAnalyze.init(this, mSiteId);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG,"error for retrieve appinfo!!!!!!!!!!!!!");
        }
    }
}
