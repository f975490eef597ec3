/*
 * Starts the Umeng analytics SDK with a fixed app key and channel, using an Activity that is
 * stored statically. setActivity should run before umeng_preInit or umeng_init, since both pass
 * that stored activity to UMConfigure. umeng_init also turns on automatic page collection and logs
 * the device id and MAC. All the fields are static, so every instance shares the activity that was
 * set last.
 */
package com.zenbevio.androidplugin;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class AnalyticsUMENGManager {

    private static Activity _activity;
    // app id
    private static String app_key = "YOUR_UMENG_APP_KEY";
    private static String channel = "oppo";


    private static String push_secret;

    private static Boolean isTestVersion = false;

    private static String LOG_TAG = "UMENG";

    public void setActivity(Activity _activity) {
        // Although written through this, the assignment updates the static field shared by all
        // instances.
        this._activity = _activity;
    }

    public void umeng_init(){
        Log.i(LOG_TAG, "umeng_init");
        UMConfigure.init(this._activity, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, push_secret);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // getTestDeviceInfo is called twice here, and each call reads both values again.
        Log.i(LOG_TAG, getTestDeviceInfo()[0] + "-------" + getTestDeviceInfo()[1]);
    }

    public void umeng_preInit(){
        Log.i(LOG_TAG, "umeng_preInit");
        UMConfigure.preInit(_activity, app_key, channel);
    }

    public static String[] getTestDeviceInfo() {
        String[] devInfo = new String[2];
        try {
            // With no activity, or when a lookup throws, the affected array entries stay null and
            // are logged as "null".
            if (_activity != null) {
                devInfo[0] = DeviceConfig.getDeviceIdForGeneral(_activity);
                devInfo[1] = DeviceConfig.getMac(_activity);
            }
        } catch (Exception e) {
            // 获取失败时返回空值
        }
        return devInfo;
    }
}
