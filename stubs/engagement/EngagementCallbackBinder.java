// Stand-in for the remote engagement signals callback interface.
package engagement;

import android.os.Bundle;
import android.os.RemoteException;

public interface EngagementCallbackBinder {
    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) throws RemoteException;

    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) throws RemoteException;

    void onSessionEnded(boolean didUserInteract, Bundle extras) throws RemoteException;
}
