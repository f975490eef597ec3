/*
 * Drives the host game's sequence once under Robolectric and prints the results instead of
 * asserting them: splash start, analytics pre-init then init, device info, then whether the splash
 * closed.
 */
package com.zenbevio.androidplugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The host game's part: mvn -q test -Dtest=HostExample
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        ADSplashActivity splash = Robolectric.setupActivity(ADSplashActivity.class);
        AnalyticsUMENGManager analytics = new AnalyticsUMENGManager();
        analytics.setActivity(splash);
        analytics.umeng_preInit();
        analytics.umeng_init();
        System.out.println("device info: " + String.join(", ", AnalyticsUMENGManager.getTestDeviceInfo()));
        // Runs delayed tasks too, so any pending no-ad timeout fires before the finishing check.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        System.out.println("splash closed: " + splash.isFinishing());
    }
}
