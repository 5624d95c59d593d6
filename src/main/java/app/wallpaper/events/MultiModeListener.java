/*
 * Implements several callback interfaces in one class and picks its behaviour from the mode fixed
 * at construction, with target holding whatever object that mode acts on. In modes 3, 4 and 5 the
 * ad callbacks update a wallpaper activity's ad fields or do nothing. Every other mode logs and,
 * on hide or failure, reloads or drops the MaxInterstitialAd kept in target itself. The billing,
 * Retrofit and Task callbacks cast target to the Application, CategoryFragment, Uri or
 * RecaptchaAction they expect, so a listener must be built with the target that matches the
 * callbacks it is registered for. The constructors set the mode: getInstance uses 11, the
 * deferred-client constructor 9, the toolbar constructor 8, and the two-argument constructor takes
 * any value.
 */
package app.wallpaper.events;

import billing.BillingStateListener;
import E0.i_2;
import app.billing.QueryParams;
import app.billing.QueryParamsBuilder;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.elnovo.Application;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.fragments.CategoryFragment;
import com.elnovo.models.CategoryPOJO;

import app.actions.ModeAction;
import app.appcheck.AppCheckTokenResult;
import app.contexts.ContextBundle;
import app.deferred.DeferredDependency;
import app.errors.ServiceException;
import app.handlers.DeferredHandler;
import app.holders.ContextHolder;
import app.inject.InstanceProvider;
import app.purchases.PurchasesListener;
import app.recaptcha.RecaptchaConfigException;
import app.suppliers.ModeSupplier;
import app.walls.store.RealmSessionHolder;

import io.realm.A_2;
import io.realm.RealmQuery;
import io.realm.p_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//This class handles multiple listener to prevent boilerplate
public final class MultiModeListener implements InstanceProvider, BillingStateListener, MaxAdListener, Continuation, Callback {
    /**
     * Shared instance, created lazily by getInstance with mode 11 and no target.
     */
    public static MultiModeListener instance;
    public final int mode;

    /**
     * Its type depends on the mode and callback; each use casts it without checking, so a
     * mismatched object throws ClassCastException.
     */
    public Object target;

    public MultiModeListener (int mode) {
        this.mode = mode;
    }

    public static MultiModeListener getInstance() {
        if (instance == null) {
                instance = new MultiModeListener(11);
        }
        return instance;
    }

    @Override
    public Object get() {
        // Requires target to be a ContextHolder whose instance is a Context; each call returns a
        // new ContextBundle with fresh ModeAction(29) and ModeSupplier(28) objects.
        Context context = (Context) ((ContextHolder) target).instance;
        ModeAction action = new ModeAction(29);
        ModeSupplier supplier = new ModeSupplier(28);
        return new ContextBundle(context, action, supplier);
    }

    public void scaleImage(float scale, float focusX, float focusY) {
        ImageMatrixView zoom = (ImageMatrixView) target;
        // Zooming in is allowed only while the current scale is below maxScale, and zooming out (a
        // factor under 1) always is; e.g. with getScale 3 and maxScale 3, a factor of 1.2 is
        // dropped and 0.8 is applied around the focus point.
        if ((zoom.getScale() < zoom.maxScale) || (scale < 1f)) {
            zoom.scaleMatrix.postScale(scale, scale, focusX, focusY);
            zoom.updateMatrix();
        }
    }

    private void onAdClosed(MaxAd ad) {
        return;
    }

    private void onAdOpened(MaxAd ad) {
        return;
    }

    private void onAdExpanded(MaxAd ad) {
        return;
    }

    private void onAdCollapsed(MaxAd ad) {
        return;
    }

    private void onAdStarted(MaxAd ad) {
        return;
    }

    private void onAdCompleted(MaxAd ad) {
        return;
    }

    private void onAdImpression(MaxAd ad) {
        return;
    }

    private void onAdRequested(MaxAd ad) {
        return;
    }

    private void onAdExpired(MaxAd ad) {
        return;
    }

    private void onAdRequestFailed(String adUnitId, MaxError error) {
        return;
    }

    /**
     * Expects target to be the MaxInterstitialAd and returns early when it is null, which
     * onAdDisplayFailed and onAdLoadFailed cause in the default mode.
     */
    public void showInterstitialAd() {
        // Check if ad is null first to prevent NPE
        if (target == null) {
            Log.d("adTest", "InterstitialAd is null, cannot check premium status or show ad.");
            return;
        }

        // Now, check premium status safely
        if (com.bumptech.glide.e_2.a0(((MaxInterstitialAd) target).getActivity())) {
            Log.d("adTest", "Premium user, skipping interstitial ad display.");
            return;
        }

        // showAd is called only when the SDK reports the ad ready; otherwise the method only logs
        // and returns.
        if (target != null && ((MaxInterstitialAd) target).isReady()) {
            ((MaxInterstitialAd) target).showAd();
        } else {
            Log.d("adTest", "Interstitial ad not ready yet. Current status: isReady=" +
                    (target != null && ((MaxInterstitialAd) target).isReady()));
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Modes 3, 4 and 5 ignore clicks; only other modes log them.
        switch (mode)
        {
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
        }

        Log.d("adTest", "Interstitial ad clicked.");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Mode 3 records on the GifWallpaperActivity that an ad was shown; other modes log the
        // network and revenue.
        switch (mode)
        {
            case 3:
                ((GifWallpaperActivity) target).adShownOnExit = true;
                return;
            case 4:
                return;
            case 5:
                return;
        }

        Log.d("adTest", "Interstitial ad displayed. " + "network=" + ad.getNetworkName()
                + " revenue=" + ad.getRevenue());
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Mode 3 drops the activity's spent ad and calls the activity's loadInterstitialAd; the
        // default mode reloads the same MaxInterstitialAd in target, so a later showInterstitialAd
        // can find it ready.
        switch (mode)
        {
            case 3:
                ((GifWallpaperActivity) target).interstitialAd = null;
                ((GifWallpaperActivity) target).loadInterstitialAd();
                return;
            case 4:
                return;
            case 5:
                return;
        }

        Log.d("adTest", "Interstitial ad hidden. Reloading...");
        if (target != null) {
            ((MaxInterstitialAd) target).loadAd();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Modes 3, 4 and 5 clear the matching activity's interstitialAd; the default mode logs and
        // clears target, after which showInterstitialAd stops at its null check and onAdHidden
        // skips the reload.
        switch (mode)
        {
            case 3:
                ((GifWallpaperActivity) target).interstitialAd = null;
                return;
            case 4:
                ((IconActivity) target).interstitialAd = null;
                return;
            case 5:
                ((WallpaperActivity) target).interstitialAd = null;
                return;
        }

        Log.d("adTest", getString("Interstitial ad failed to display: code=", error));
        // Ad failed to display
        target = null;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        switch (mode)
        {
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
        }
        Log.d("adTest", "Interstitial ad loaded. " + "network=" + ad.getNetworkName()
                + " creativeId=" + ad.getCreativeId() + " waterfall=" + ad.getWaterfall());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Unlike onAdDisplayFailed, mode 3 ignores load failures; modes 4 and 5 clear the
        // activity's ad, and the default mode logs and clears target.
        switch (mode)
        {
            case 3:
                return;
            case 4:
                ((IconActivity) target).interstitialAd = null;
                return;
            case 5:
                ((WallpaperActivity) target).interstitialAd = null;
                return;
        }

        Log.d("adTest", getString("Interstitial ad failed to load: code=", error));
        target = null;
    }

    /**
     * Appends the error code, message, mediated network code and mediated message to the given
     * prefix in that order.
     */
    private String getString(String message, MaxError error) {
        message += error.getCode()
                + " message="
                + error.getMessage()
                + " mediatedCode="
                + error.getMediatedNetworkErrorCode()
                + " mediatedMessage="
                + error.getMediatedNetworkErrorMessage();
        return message;
    }

    private void onAdRevenuePaid(MaxAd ad) {
        return;
    }

    /**
     * Target must be the Application. When field a of the result is zero, it queries "subs"
     * purchases through the application's billing client, with a PurchasesListener bound to the
     * application; otherwise it logs field c.
     */
    @Override
    public void onBillingSetupFinished(i_2 billingResult) {
        if (billingResult.a == 0) {
            Log.d("MyApplication", "BillingClient 연결 성공");
            Application application = (Application) target;
            QueryParamsBuilder builder = new QueryParamsBuilder();
            builder.productType = "subs";
            QueryParams params = builder.build();
            application.billingClient.queryPurchases(params, new PurchasesListener(application));
        } else {
            Log.w("MyApplication", "BillingClient 연결 실패: " + billingResult.c);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; no reconnection is attempted here.
        Log.w("MyApplication", "BillingClient 연결 끊김, 재시도 필요");
    }

    /**
     * Mode 9, with an AtomicReference holding null as target; the DeferredHandler registered on
     * the client is given this listener and the code 29.
     */
    public MultiModeListener(DeferredDependency tasksClient) {
        mode = 9;
        target = new AtomicReference<String>();
        tasksClient.whenAvailable(new DeferredHandler(this, 29));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Retrofit failure path: target must be the CategoryFragment, whose progress bar is hidden
        // and whose onLoadFinished is still called after the throwable is logged.
        CategoryFragment categoryFragment = (CategoryFragment) target;
        ((ContentLoadingProgressBar) categoryFragment.binding.progressBar).setVisibility(View.GONE);
        Log.e("CategoryFragment", "LINK_PATH: ", t);
        CategoryFragment.onLoadFinished(categoryFragment);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An unsuccessful response or a null body leaves items untouched, but the progress bar is
        // still hidden and onLoadFinished is still called below.
        if (response.isSuccessful()) {
            ArrayList<CategoryPOJO> list = (ArrayList<CategoryPOJO>) response.body();

            if (list != null) {
                CategoryFragment categoryFragment = (CategoryFragment) target;
                // Clearing first makes each response replace the list rather than append to it.
                categoryFragment.items.clear();
                for (CategoryPOJO item : list) {
                    // 현재 카테고리에 해당하는 벽지의 개수를 가져옵니다.
                    RealmSessionHolder holder = RealmSessionHolder.getInstance();
                    String name = item.getName();
                    p_2 realm = p_2.q((A_2) holder.config);
                    realm.h();
                    RealmQuery query = new RealmQuery<>(realm);
                    query.b("categories", name);
                    realm.h();
                    realm.d();
                    realm.h();
                    long countOfWalls = query.a(query.b, false).b.d();
                    realm.close();
                    // The long count is narrowed to int before it is stored on the item.
                    item.setWallsCount((int)countOfWalls);
                    categoryFragment.items.add(item);
                }
                // The adapter is notified once, after the whole list is rebuilt.
                categoryFragment.adapter.notifyDataSetChanged();
            }
        }

        CategoryFragment categoryFragment2 = (CategoryFragment) target;
        ((ContentLoadingProgressBar) categoryFragment2.binding.progressBar).setVisibility(View.GONE);
        CategoryFragment.onLoadFinished(categoryFragment2);
    }

    @Override
    public Object then(Task task) {
        // Mode 6 treats target as a Uri and returns a rebuilt copy. On success the token goes into
        // the fragment as "fac=<token>" even when an error came back, with only a warning logged;
        // on failure the Uri is returned without a fragment.
        switch (mode)
        {
            case 6:
                int i = GenericIdpActivity.c;
                Uri.Builder builder = ((Uri) target).buildUpon();
                if (task.isSuccessful()) {
                    AppCheckTokenResult tokenResult = (AppCheckTokenResult) task.getResult();
                    ServiceException error = tokenResult.error;
                    if (error != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
                    }
                    builder.fragment("fac=" + tokenResult.token);
                } else {
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                return builder.build();
        }

        // All other modes go to the reCAPTCHA continuation.
        return then(task, this);
    }

    /**
     * On success, the client from the previous task runs the RecaptchaAction held in target. On
     * failure the exception must be non-null. A RecaptchaConfigException is logged at INFO level
     * when that level is enabled and becomes a successful task with an empty string, so the chain
     * continues; any other exception yields a failed task.
     */
    private Task then(Task task, Object object) {
        Task forException;
        if (task.isSuccessful()) {
            forException = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) target);
        } else {
            Exception exception = (Exception) Preconditions.checkNotNull(task.getException());
            if (exception instanceof RecaptchaConfigException) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                }
                forException = Tasks.forResult("");
            } else {
                forException = Tasks.forException(exception);
            }
        }
        return forException;
    }

    /**
     * Mode 8 keeps only the toolbar as target.
     */
    public MultiModeListener(RelativeLayout appBarLayout, Toolbar toolbar) {
        mode = 8;
        target = toolbar;
    }

    /**
     * General form: the caller chooses both the mode and the target that the mode's callbacks
     * cast.
     */
    public MultiModeListener(Object obj, int value) {
        this.mode = value;
        this.target = obj;
    }
}
