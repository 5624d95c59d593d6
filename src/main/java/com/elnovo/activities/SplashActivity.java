/*
 * Checks for an app update at launch. onCreate reads the installed version code, falling back to 0
 * when the lookup throws, then requests a version JSON asynchronously and hands the response to a
 * VersionCheckCallback along with that code. openMainActivity starts MainActivity and finishes the
 * splash screen.
 */
package com.elnovo.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import core.VersionCheckCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SplashActivity extends AppCompatActivity {
	public final OkHttpClient httpClient = new OkHttpClient();
	
	public static final int NO_FLAG = 0;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int currentVersionCode = NO_FLAG;
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			currentVersionCode = packageInfo.versionCode;
		} catch (Exception e) {
			Log.e("SplashActivity", "Failed to get current version", e);
		}
		// The path is appended directly, so a walls.api.url property that overrides the default
		// must end with a slash.
		String url = System.getProperty("walls.api.url", "https://updates.example/") + "version_check/version.json";
		Request request = new Request.Builder()
				.url(url)
				.build();
		final int finalCurrentVersionCode = currentVersionCode;
		httpClient
				.newCall(request)
				.enqueue(new VersionCheckCallback(this, finalCurrentVersionCode, 9));
	}
	
	public static void openMainActivity(SplashActivity splashActivity) {
		Intent intent = new Intent(splashActivity, MainActivity.class);
		splashActivity.startActivity(intent);
		splashActivity.finish();
	}
}
