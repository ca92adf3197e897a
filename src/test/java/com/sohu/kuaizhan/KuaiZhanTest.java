/*
 * Checks the app end to end through Start's helpers: that startup hands the site id to KZAnalyze,
 * that the launcher and a normal push open the site, that a loadurl push opens the URL in its
 * data, and which pushes post no notification.
 */
package com.sohu.kuaizhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.sohu.analyze.KZAnalyze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KuaiZhanTest {
    /**
     * Page the launcher shows; the loadurl case appends "news" to it.
     */
    static final String SITE = "http://zgzyunlianhui.kuaizhan.com/";
    static final String NORMAL = "com.kuaizhan.notification.normal.action";
    static final String LOADURL = "com.kuaizhan.notification.loadurl.action";

    @Test
    public void startHandsKZAnalyzeTheSiteNumber() {
        // The stub only records the id, so this reads what startup passed to init.
        assertEquals("4587112", KZAnalyze.siteId);
    }

    @Test
    public void launcherShowsTheSite() {
        assertEquals(SITE, Start.shown(Start.launcher()));
    }

    @Test
    public void normalPushOpensTheSite() {
        Notification notification = Start.push(NORMAL, "S4587112", "{\"message\":\"Hello\"}");
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SITE, Start.shown(shadowOf(notification.contentIntent).getSavedIntent()));
    }

    @Test
    public void loadurlPushOpensItsUrl() {
        Notification notification = Start.push(LOADURL, "kuaizhan", "{\"message\":\"News\",\"url\":\"" + SITE + "news\"}");
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SITE + "news", Start.shown(shadowOf(notification.contentIntent).getSavedIntent()));
    }

    @Test
    public void pushesThatPostNothing() {
        // A channel other than the site's, a push without "message", and a loadurl push without
        // "url" must each leave no notification.
        assertNull(Start.push(NORMAL, "kuaizhan2", "{\"message\":\"Hello\"}"));
        assertNull(Start.push(NORMAL, "s4587112", "{}"));
        assertNull(Start.push(LOADURL, "s4587112", "{\"message\":\"News\"}"));
    }
}
