/*
 * Shows a vivo splash ad as soon as the activity is created, and closes the activity once the ad
 * is dismissed or none can be shown. The canJump flag ties those ad callbacks to the activity
 * lifecycle. An ad callback closes the screen only while the activity is resumed. Otherwise the
 * callback just marks the screen as ready, and the next onResume closes it.
 */
package com.zenbevio.androidplugin;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class ADSplashActivity extends Activity {

	private VivoSplashAd vivoSplashAd;
	/**
	 * False while paused. True once resumed or once an ad callback has arrived early.
	 */
	public boolean canJump = false;// 开屏广告返回后的状态
	private String TAG="splash_ads";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSplash();// 初始化开屏广告
	}




	private void initSplash() {
		// 创建开屏广告参数
		SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
		builder.setFetchTimeout(3000);
		builder.setAppTitle("");
		builder.setAppDesc("");

		Point outSize = new Point();
		// The display size picks the ad orientation; for example 2340x1080 has x greater than y,
		// so the ad is landscape.
		getWindowManager().getDefaultDisplay().getSize(outSize);
		// A square screen counts as portrait.
		if (outSize.x > outSize.y) {
			builder.setSplashOrientation(Configuration.ORIENTATION_LANDSCAPE);
		} else {
			builder.setSplashOrientation(Configuration.ORIENTATION_PORTRAIT);
		}


		SplashAdListener listener = new SplashAdListener() {
			@Override
			public void onADDismissed() {
				Log.d(TAG,"onADDismissed");
				// Both the dismiss and no-ad callbacks end in the same jump logic.
				jumpToMainActivity();
			}

			@Override
			public void onNoAD(AdError error) {
				Log.d(TAG,"onNoAD:"+error.getErrorMsg());
				jumpToMainActivity();
			}

			@Override
			public void onADPresent() {
				Log.d(TAG,"onADPresent");
			}

			@Override
			public void onADClicked() {
			} 	
		};
		// 创建广告对象
		vivoSplashAd = new VivoSplashAd(this, listener, builder.build());
		vivoSplashAd.loadAd();
	}



	/**
	 * 可跳转时关闭开屏页，否则只记录为可跳转
	 */
	public void jumpToMainActivity() {
		// Called from ad callbacks and onResume: the first call before resume only sets the flag,
		// and a later call finishes.
		if (canJump) {
			finish();
		} else {
			canJump = true;
		}
	}

	protected void onPause() {
		super.onPause();// 记录暂停状态
		// A dismissal that arrives while paused is therefore only recorded, and the close waits
		// for the next resume.
		canJump = false;
	}

	protected void onResume() {
		super.onResume();
		if (canJump) {// 在开屏可以跳转时进行页面跳转
			jumpToMainActivity();
		}
		// Set after the jump check, so an ad callback arriving later while resumed finishes right
		// away.
		canJump = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (vivoSplashAd != null) {
			vivoSplashAd = null;
		}
	}

	/**
	 * 这里屏蔽系统按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and Home are consumed so the user cannot leave the splash; other keys keep their
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
