// Stand-in for an activity result: result code (a) and data intent (b).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int a;
    public final Intent b;

    public ActivityResult(int resultCode, Intent data) {
        a = resultCode;
        b = data;
    }
}
