// Stand-in for the custom-tab engagement signals callback.
package androidx.browser.customtabs;

import android.os.Bundle;

public interface EngagementSignalsCallback {
    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras);

    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras);

    void onSessionEnded(boolean didUserInteract, Bundle extras);
}
