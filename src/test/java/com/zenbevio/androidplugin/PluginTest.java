/*
 * Checks the splash activity and analytics manager under Robolectric, stepping the main looper
 * clock by hand so that delayed callbacks fire only when a test advances it. Splash tests cover
 * the 3000 ms no-ad close, its deferral while paused, ad orientation and key handling; manager
 * tests cover SDK setup and device info.
 */
package com.zenbevio.androidplugin;

import static android.view.KeyEvent.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.KeyEvent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private final AnalyticsUMENGManager manager = new AnalyticsUMENGManager();

    @Test
    public void splashClosesOnceNoAdCameWithinFetchTimeout() {
        ADSplashActivity splash = setupActivity(ADSplashActivity.class);
        // 2900 ms leaves 100 ms before the 3000 ms fetch timeout, so the next 100 ms step is the
        // first to reach it.
        idleMainLooper(2900, MILLISECONDS);
        assertFalse(splash.isFinishing());
        idleMainLooper(100, MILLISECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashEndedWhilePausedClosesOnResume() {
        var splash = buildActivity(ADSplashActivity.class).setup().pause();
        idleMainLooper(3000, MILLISECONDS);
        assertFalse(splash.get().isFinishing());
        // The close reached while paused is held back and carried out on resume.
        assertTrue(splash.resume().get().isFinishing());
    }

    @Test
    public void splashAsksLandscapeOnlyOnWideScreen() {
        setupActivity(ADSplashActivity.class);
        RuntimeEnvironment.setQualifiers("land");
        setupActivity(ADSplashActivity.class);
        var logs = ShadowLog.getLogsForTag("VivoSplashAd");
        // Default qualifiers give portrait, so the first loadAd log ends in orientation=1; after
        // switching to land, the second ends in =2.
        assertTrue(logs.get(0).msg.endsWith("=1") && logs.get(1).msg.endsWith("=2"));
    }

    @Test
    public void splashConsumesBackAndHomeOnly() {
        ADSplashActivity splash = setupActivity(ADSplashActivity.class);
        // Both down and up for back are dispatched, yet the splash stays open.
        splash.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        assertTrue(splash.onKeyDown(KEYCODE_HOME, null));
        assertFalse(splash.onKeyDown(KEYCODE_A, null));
    }

    @Test
    public void umengInitialisesWithKeyChannelAndAutoPages() {
        manager.setActivity(setupActivity(Activity.class));
        manager.umeng_preInit();
        manager.umeng_init();
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertEquals("oppo", UMConfigure.sChannel);
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);
    }

    @Test
    public void testDeviceInfoNeedsAnActivity() {
        manager.setActivity(null);
        // With no activity, both entries stay null, matching a new String[2].
        assertArrayEquals(new String[2], AnalyticsUMENGManager.getTestDeviceInfo());
        manager.setActivity(setupActivity(Activity.class));
        String[] info = AnalyticsUMENGManager.getTestDeviceInfo();
        assertTrue(info[0] != null && info[1] != null);
    }
}
