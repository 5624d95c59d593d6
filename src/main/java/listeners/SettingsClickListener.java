/*
 * One class serves every settings row: the row number given at construction picks the intent that
 * onClick builds, and that intent is started from the fragment's context. Only row 0 opens a
 * screen of this app; the other rows hand off to other apps.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnovo.activities.SubscriptionActivity;
import com.elnovo.fragments.SettingsFragment;

/**
 * Settings rows: 0 premium plans, 1 rate the app, 2 share it, 3 privacy policy, 4 contact mail,
 * 5 more apps from the store.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int row;

    public SettingsClickListener(SettingsFragment fragment, int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        // getContext is null once the fragment is detached, so clicks are expected only while it
        // is attached.
        Context context = fragment.getContext();
        // Built for every row but read only by the share case.
        String storePage = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent;
        switch (row) {
            case 0:
                intent = new Intent(context, SubscriptionActivity.class);
                break;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                break;
            case 2:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storePage);
                // A null title gives the system's default chooser heading.
                intent = Intent.createChooser(send, null);
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy"));
                break;
            case 4:
                // ACTION_SENDTO with a mailto address limits the handlers to email apps.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com"));
                break;
            // Row 5 and any unknown row number fall through to the store search.
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=wallpapers"));
        }
        // startActivity throws ActivityNotFoundException when no app handles the intent, for
        // example on a device with nothing that opens the market links.
        context.startActivity(intent);
    }
}
