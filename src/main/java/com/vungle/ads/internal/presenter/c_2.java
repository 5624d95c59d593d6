/*
 * Dialog button listener that opens this app's store page in whichever app handles a view intent
 * for that address.
 */
package com.vungle.ads.internal.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The update dialog's button (mode 1): opens the app's store page.
 */
public final class c_2 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public c_2(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The running package name becomes the id parameter, so package com.elnovo gives
        // id=com.elnovo and the page always matches the installed app.
        Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // If no app can open the page, startActivity throws ActivityNotFoundException, which
        // onClick does not catch.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
    }
}
