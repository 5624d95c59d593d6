/*
 * Shows one wallpaper in four image views under a toolbar whose navigation button closes the
 * screen. onCreate inflates the layout, throws if any required view is missing, and builds a
 * PreviewBinding from the views it found. The launching intent picks the source. A non-null
 * "applyBitmapPath" extra is decoded once and set into all four views. Otherwise the serialized
 * "pojo" extra supplies a URL that Glide loads twice: once into a PlaceholderTarget, and once
 * through a FilterResultCallback into a BitmapTarget.
 */
package com.elnovo.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import bindings.PreviewBinding;

import app.callbacks.BitmapTarget;
import app.callbacks.FilterResultCallback;
import app.callbacks.PlaceholderTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.f;
import com.elnovo.models.WallsPOJO;

import executors.TaskExecutor;

public class PreviewActivity extends AppCompatActivity {
	
	public PreviewBinding binding;
	
	/**
	 * Set only in the URL branch, so it stays null when the screen was opened with a file path.
	 */
	public WallsPOJO pojo;
	
	public String applyBitmapPath;
	
	public Bitmap bitmap;
	
	public static final int NO_FLAG = 0;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(2131492897, null, false);
		// Each required view is looked up in turn; the first missing one is reported below.
		int missingViewId = 2131296523;
		// The card view is only checked for presence; it is not passed into the binding.
		if ((CardView) f.n(2131296523, view) != null) {
			missingViewId = 2131296933;
			ImageView imageOne = (ImageView) f.n(2131296933, view);
			if (imageOne != null) {
				missingViewId = 2131296934;
				ImageView imageTwo = (ImageView) f.n(2131296934, view);
				if (imageTwo != null) {
					missingViewId = 2131296935;
					ImageView imageThree = (ImageView) f.n(2131296935, view);
					if (imageThree != null) {
						missingViewId = 2131296936;
						ImageView imageFour = (ImageView) f.n(2131296936, view);
						if (imageFour != null) {
							missingViewId = 2131297087;
							Toolbar toolbar = (Toolbar) f.n(2131297087, view);
							if (toolbar != null) {
								LinearLayout root = (LinearLayout) view;
								binding = new PreviewBinding(root, imageOne, imageTwo, imageThree, imageFour, toolbar);
								setContentView(root);
								applyBitmapPath = getIntent().getStringExtra("applyBitmapPath");
								Log.d("PreviewActivity", "apply filePath: " + applyBitmapPath);
								((Toolbar) binding.toolbar).setNavigationOnClickListener(v -> finish());
								// A file path takes priority: the pojo extra is read only when
								// this extra is absent.
								if (applyBitmapPath != null) {
									Bitmap variableBitmap = BitmapFactory.decodeFile(applyBitmapPath);
									// If the file cannot be decoded, decodeFile returns null and
									// the four views keep their inflated state with no tags. Each
									// view that does receive the bitmap is also tagged true.
									if (variableBitmap != null) {
										((ImageView) binding.imageOne).setImageBitmap(variableBitmap);
										((ImageView) binding.imageTwo).setImageBitmap(variableBitmap);
										((ImageView) binding.imageThree).setImageBitmap(variableBitmap);
										((ImageView) binding.imageFour).setImageBitmap(variableBitmap);
										((ImageView) binding.imageOne).setTag(true);
										((ImageView) binding.imageTwo).setTag(true);
										((ImageView) binding.imageThree).setTag(true);
										((ImageView) binding.imageFour).setTag(true);
									}
								} else {
									pojo = (WallsPOJO) getIntent().getSerializableExtra("pojo");
									RequestBuilder placeholderRequest = Glide.c(this).d(this).g().x(pojo.getUrl());
									PlaceholderTarget placeholderTarget = new PlaceholderTarget(NO_FLAG, 2);
									TaskExecutor requestExecutor = TaskExecutor.MAIN_THREAD;
									placeholderRequest.u(placeholderTarget, null, placeholderRequest, requestExecutor);
									
									// A second, separate request for the same URL attaches a
									// FilterResultCallback built with this activity before it
									// reaches a BitmapTarget.
									RequestBuilder filterRequest = Glide.c(this).d(this).g().x(pojo.getUrl()).w(new FilterResultCallback(this, 2));
									filterRequest.u(new BitmapTarget(this, 1), null, filterRequest, requestExecutor);
								}
								return;
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; missingViewId then holds that lookup's ID,
		// which is turned into a resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
	}
}
