/*
 * Runs when the consent form closes. It logs any form error as a warning. Then it always applies
 * the privacy settings and starts AppLovin, so ad setup continues whether or not the form
 * succeeded.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.elnovo.activities.MainActivity;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity activity = this.activity;
        if (formError != null) {
            Log.w("ContentValues", String.format("%s: %s", new Object[]{formError.getErrorCode(), formError.getMessage()}));
        }
        activity.configurePrivacySettings();
        activity.initializeAppLovin();
    }
}
