package com.sohu.kuaizhan;

import static org.junit.Assert.assertEquals;

import com.sohu.analyze.KZAnalyze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KuaiZhanTest {
    static final String SITE = "http://zgzyunlianhui.kuaizhan.com/";

    @Test
    public void startHandsKZAnalyzeTheSiteNumber() {
        assertEquals("4587112", KZAnalyze.siteId);
    }

    @Test
    public void launcherShowsTheSite() {
        assertEquals(SITE, Start.shown(Start.launcher()));
    }
}
