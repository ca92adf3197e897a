/* Stand-in for Sohu's KZAnalyze analytics SDK, which no registry serves: keeps the site id, sends nothing. */
package com.sohu.analyze;

import android.content.Context;

public class KZAnalyze {
    public static String siteId;

    public static void init(Context context, String siteId) {
        KZAnalyze.siteId = siteId;
    }
}
