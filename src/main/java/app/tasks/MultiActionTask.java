/*
 * Runs one of nine actions on a single payload, with mode choosing both the action and the type
 * the payload is cast to. Modes 0 to 3 hand the payload to SDK static methods. Modes 4 and 6 hide
 * an activity's progress bar and show its toast message. Mode 5 refreshes the subscription plan
 * buttons, mode 7 queues a follow-up ActionRunnable on the JobManager's executor, and any other
 * value prompts for a subscription through a WallsFragment's handler. A payload whose type does
 * not match the mode fails with ClassCastException when run.
 */
package app.tasks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.inmobi.media.z1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.SubscriptionActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.fragments.WallsFragment;

import app.actions.ActionRunnable;
import app.callbacks.ActionHandler;
import app.executor.TaskExecutor;
import app.jobs.JobManager;

public final class MultiActionTask implements Runnable {
    public final Object payload;
    public final int mode;

    public MultiActionTask(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                z1_2.a((z1_2) payload);
                return;
            case 1:
                InMobiUnifiedIdService.a((InMobiUserDataModel) payload);
                return;
            case 2:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) payload);
                return;
            case 3:
                LevelPlayNativeAd.c((LevelPlayNativeAd) payload);
                return;
            case 4:
                // Modes 4 and 6 do the same two steps on different activity types. The bar is
                // hidden first, and the activity is the Context that Toast.makeText needs.
                IconActivity actCont = (IconActivity) payload;
                ((ProgressBar) actCont.binding.progressBar).setVisibility(View.GONE);
                Toast.makeText(actCont, actCont.toastMessage, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                SubscriptionActivity.updatePlanButtons((SubscriptionActivity) payload);
                return;
            case 6:
                WallpaperActivity actCont2 = (WallpaperActivity) payload;
                ((ProgressBar) actCont2.binding.progressBar).setVisibility(View.GONE);
                Toast.makeText(actCont2, actCont2.toastMessage, Toast.LENGTH_SHORT).show();
                return;
            case 7:
                JobManager iap = (JobManager) payload;
                ((TaskExecutor) iap.taskExecutor).execute(new ActionRunnable(iap, 27));
                return;
            default:
                ActionHandler handler = (ActionHandler) payload;
                // The handler's target must be a WallsFragment. The prompt goes through the
                // fragment's own actionHandler, and when that field is null nothing happens.
                WallsFragment cont = (WallsFragment) handler.target;
                ActionHandler fragmentHandler = cont.actionHandler;
                if (fragmentHandler != null) fragmentHandler.showSubscriptionPrompt();
        }
    }
}
