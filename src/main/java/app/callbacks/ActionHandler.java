/*
 * Routes several unrelated callback interfaces (ad events, a Retrofit callback, a value provider
 * and a Task continuation) through one class: the `mode` number picks the branch, and the untyped
 * `target` is cast to whatever object that branch expects. The mode-8 constructor resolves the
 * shared Firestore instance, which saveWallpaper later uses to write a document. The
 * wallpaper-list callbacks update a WallsFragment and, when no list arrives, call
 * showSubscriptionPrompt through the fragment's own handler, whose target must be a MainActivity.
 * Because the cast happens per call, a handler must only receive callbacks that match the mode and
 * target it was built with.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.MainActivity;
import com.elnovo.fragments.WallsFragment;
import com.elnovo.models.WallsPOJO;

import app.tasks.BackgroundTask;
import app.walls.store.DataParser;
import app.wallpaper.DownloadClickListener;
import app.wallpaper.ToastResultListener;
import appcheck.TokenResult;
import billing.DialogBuilder;
import deferred.DeferredValue;
import dialog.AppDialog;
import dialog.DialogParams;
import document.DocumentData;
import document.DocumentId;
import document.DocumentPath;
import executors.TaskExecutors;
import executors.VoidContinuation;
import factory.InstanceFactory;
import firestore.DocumentReference;
import firestore.FirestoreRegistry;
import firestore.WriteOptions;
import app.adapters.AdapterClickListener;
import model.DataHolder;
import mutation.MaskSet;
import mutation.PatchWrite;
import mutation.SetWrite;
import mutation.WriteCondition;
import parsing.ParseAccumulator;
import platform.AppError;
import platform.AppInstance;
import providers.Provider;
import sync.SyncClient;
import tokens.RecaptchaSession;
import app.listeners.VersionClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActionHandler implements Provider, MaxAdListener, Callback, Continuation {
    public final int mode;
    /**
     * Each method casts this to the type its branch needs: FilterActivity, GifWallpaperActivity,
     * FirebaseFirestore, MainActivity, WallsFragment, InstanceFactory or Uri. A mismatched target
     * only fails, with ClassCastException, when the callback fires.
     */
    public Object target;

    /**
     * Only mode 8 does work here, storing the shared Firestore instance as target; for every other
     * mode target stays null.
     */
    public ActionHandler(int mode) {
        this.mode = mode;
        switch (mode) {
            case 8: {
                FirestoreRegistry registry = (FirestoreRegistry) AppInstance.getInstance().get(FirestoreRegistry.class);
                com.bumptech.glide.d_2.J(registry, "Firestore component is not present.");
                FirebaseFirestore firestore;
                // One shared "(default)" instance per registry
                synchronized (registry) {
                    // Holding the registry lock across both the lookup and the put makes
                    // check-then-create one step. Without it, two threads could each build an
                    // instance and one would overwrite the other under "(default)".
                    firestore = (FirebaseFirestore) registry.instances.get("(default)");
                    if (firestore == null) {
                        firestore = FirebaseFirestore.b(registry.context, registry.app, registry.authProvider,
                                registry.appCheckProvider, registry.metadataProvider);
                        registry.instances.put("(default)", firestore);
                    }
                }
                this.target = firestore;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Mode is fixed at 6 and target starts as an empty AtomicReference. The AdapterClickListener
     * wrapping this handler is registered to run once the deferred value becomes available.
     */
    public ActionHandler(DeferredValue deferred) {
        this.mode = 6;
        this.target = new AtomicReference();
        deferred.whenAvailable(new AdapterClickListener(this));
    }

    /**
     * The caller pairs a mode with the object that mode's callbacks will cast target to.
     */
    public ActionHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    private void onAdBidWon(MaxAd ad) {
    }

    private void onAdBidLost(MaxAd ad) {
    }
    private void onAdStalled(MaxAd ad) {
    }
    private void onAdRequestFailed(String adUnitId, MaxError error){
    }
    private void onAdTimedOut(MaxAd ad) {
    }
    private void onAdExpanded(MaxAd ad) {
    }
    private void  onAdRevenuePaid(MaxAd ad) {
    }
    private void onAdCollapsed(MaxAd ad) {
    }


    /**
     * Every listed mode reaches a bare break, so ad loads, displays and clicks are ignored for all
     * modes.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        switch (mode) {
            case 0:

            case 3:

            case 4:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        switch (mode) {
            case 0:

            case 3:

            case 4:
                break;
            case 1:
                break;
            case 2:

                break;
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        switch (mode) {
            case 0:

            case 3:

            case 4:
                break;
            case 1:

                break;
            case 2:
                break;

        }
    }

    /**
     * Only mode 0 acts: it drops the FilterActivity's hidden interstitial and immediately asks for
     * a new one, so the next show has an ad to use.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        switch (mode) {
            case 0:
                FilterActivity activity = (FilterActivity) target;
                ((FilterActivity) target).interstitialAd = null;
                activity.loadInterstitialAd(); // Reload ad
                break;
            default:
                break;
        }
    }

    /**
     * Mode 0 clears the FilterActivity's ad; every other mode assumes a GifWallpaperActivity
     * target. Unlike onAdHidden, nothing is reloaded here.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (mode) {
            case 0:
                ((FilterActivity) target).interstitialAd = null;
                break;
            default:
                ((GifWallpaperActivity) target).interstitialAd = null;
                break;
        }
    }

    /**
     * Mode 0 ignores load failures; other modes clear the GifWallpaperActivity's interstitial, so
     * no failed ad object stays referenced.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        switch (mode) {
            case 0:
                break;
            default:
                ((GifWallpaperActivity) target).interstitialAd = null;
                break;
        }

    }

    /**
     * The inflated view is attached to the builder's params before create() is called. The dialog
     * object is then handed to both button listeners so that either one can close it.
     */
    public void showWallpaperDialog(Context context, WallsPOJO wallpaper) {
        DialogBuilder builder = new DialogBuilder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(2131492927, null);

        ((DialogParams) builder.params).view = dialogView;

        Button btnSave = dialogView.findViewById(2131296949);
        Button btnCancel = dialogView.findViewById(2131296947);

        AppDialog dialog = builder.create();

        // Set button actions
        btnSave.setOnClickListener(new DownloadClickListener(this, context, wallpaper, dialog));

        btnCancel.setOnClickListener(new VersionClickListener(dialog, 12));

        dialog.show();
    }

    /**
     * Requires a FirebaseFirestore target, so only a mode-8 handler works here. It writes
     * {imageUrl, count: 1} to the document named userId in the collection given by a string
     * resource. count is always written as 1, so saving the same user again sets it back to 1
     * rather than adding to it.
     */
    public void saveWallpaper(Context context, String userId, String imageUrl) {
        // Prepare the wallpaper data
        Map<String, Object> wallpaper = new HashMap<>();
        wallpaper.put("imageUrl", imageUrl);
        wallpaper.put("count", 1);

        // Reference to the Firestore collection
        FirebaseFirestore db = (FirebaseFirestore) target;
        String collectionName = context.getString(2131886208);

        // Create or update the document in the collection
        DocumentReference docRef = db.collection(collectionName).document(userId);

        WriteOptions options = WriteOptions.DEFAULT;
        com.bumptech.glide.d_2.J(options, "Provided options must not be null.");
        DataHolder parsed;
        // The merge branch collects the touched field paths into a field mask, and the holder
        // carries that mask. The other branch leaves the mask null.
        if (options.merge) {
            // Merge writes carry the collected field mask
            DataParser parser = docRef.firestore.g;
            ParseAccumulator accumulator = new ParseAccumulator(2, 2);
            DocumentData data = parser.parse(wallpaper,
                    new com.bumptech.glide.manager.o_2(accumulator, DocumentPath.ROOT, false));
            HashSet fieldMask = (HashSet) accumulator.fieldMask;
            ArrayList transforms = (ArrayList) accumulator.transforms;
            parsed = new DataHolder(data, new MaskSet(fieldMask), Collections.unmodifiableList(transforms), 3);
        } else {
            DataParser parser = docRef.firestore.g;
            ParseAccumulator accumulator = new ParseAccumulator(1, 2);
            DocumentData data = parser.parse(wallpaper,
                    new com.bumptech.glide.manager.o_2(accumulator, DocumentPath.ROOT, false));
            parsed = new DataHolder(data, null, Collections.unmodifiableList((ArrayList) accumulator.transforms), 3);
        }
        DocumentId key = docRef.key;
        WriteCondition condition = WriteCondition.NONE;
        MaskSet mask = (MaskSet) parsed.second;
        // The mask decides the write kind: non-null gives a PatchWrite limited to the masked
        // fields, null gives a SetWrite. The list always holds exactly one write.
        List writes = Collections.singletonList(mask != null
                ? new PatchWrite(key, (DocumentData) parsed.first, mask, condition, (List) parsed.third)
                : new SetWrite(key, (DocumentData) parsed.first, condition, (List) parsed.third));
        DataHolder client = docRef.firestore.i;
        Task task;
        // checkOpen and write run under the client's lock, so the open check and the enqueue
        // cannot interleave with another caller.
        synchronized (client) {
            client.checkOpen();
            task = ((SyncClient) client.second).write(writes);
        }
        // Save or merge data into the document
        task.continueWith(TaskExecutors.DIRECT, VoidContinuation.INSTANCE)
                .addOnSuccessListener(new ToastResultListener(context, 1))
                .addOnFailureListener(new ToastResultListener(context, 2));
    }
    /**
     * Requires a MainActivity target. It first refreshes categories if the fragment exists, then
     * schedules the activity's delayed task unless the user opted out today or is premium.
     */
    public void showSubscriptionPrompt() {
        MainActivity activity = (MainActivity) target;

        // Check if the categoryFragment is not null
        if (activity.categoryFragment != null) {
            activity.categoryFragment.loadCategories();
        }
        Context context = activity;
        SharedPreferences sharedPreferences = context.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
        boolean dontShowToday = sharedPreferences.getBoolean("dontShowSubscriptionToday", false);
        // The default of -1 means "never recorded". In that case the opt-out flag alone does not
        // suppress the prompt.
        long lastShownDate = sharedPreferences.getLong("lastShownDate", -1);

        if (dontShowToday && lastShownDate != -1) {
            java.util.Calendar lastShownCalendar = java.util.Calendar.getInstance();
            lastShownCalendar.setTimeInMillis(lastShownDate);
            java.util.Calendar today = java.util.Calendar.getInstance();

            // Both the day-of-year and the year must match the current date. A timestamp from
            // yesterday, or from the same day last year, lets the prompt through, so the opt-out
            // lapses at local midnight.
            if (lastShownCalendar.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR) &&
                    lastShownCalendar.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)) {
                return;
            }
        }

        // Show subscription prompt if not subscribed
        if (!com.bumptech.glide.e_2.W((Context) context).getBoolean("isPremiumUser", false)) {
            // Removing any pending copy before posting keeps at most one scheduled. Two calls 2 s
            // apart restart the 3000 ms countdown rather than running the task twice.
            activity.handler.removeCallbacks(activity.delayedTask);
            activity.handler.postDelayed(activity.delayedTask, 3000L);
        }
    }

    /**
     * Requires a WallsFragment target. The progress bar is hidden on every outcome. Only a
     * successful response with a non-null body fills the list; a null body or an error status
     * finishes the load and falls back to the subscription prompt.
     */
    @Override
    public void onResponse(Call call, Response response) {
        WallsFragment fragment = (WallsFragment) target;
        // Hide ProgressBar after the response is received
        ((ContentLoadingProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);

        if (response.isSuccessful()) {
            ArrayList<WallsPOJO> movies = (ArrayList<WallsPOJO>) response.body();
            if (movies != null) {
                // The list is shuffled in place, so the background task and assignIds both receive
                // the same reordered list object.
                Collections.shuffle(movies);
                fragment.executor.execute(new BackgroundTask(17, this, movies));
                Log.i("WallsFragment", "end get wallpapers ");
                // Clearing first means walls holds only this response's items instead of adding to
                // the previous load.
                fragment.walls.clear();
                WallsFragment.assignIds(movies, fragment.walls);
                fragment.onLoadFinished();
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.onLoadFinished();
                ActionHandler promptHandler = fragment.actionHandler;
                if (promptHandler != null) {
                    promptHandler.showSubscriptionPrompt();
                }
            }
        } else {
            fragment.onLoadFinished();
            ActionHandler promptHandler = fragment.actionHandler;
            if (promptHandler != null) {
                promptHandler.showSubscriptionPrompt();
            }
        }
    }

    /**
     * A transport or conversion failure gets the same cleanup and prompt fallback as an
     * unsuccessful response.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        Log.e("loglog", "get wall fail " + t);
        WallsFragment fragment = (WallsFragment) target;
        // Hide ProgressBar after failure
        ((ContentLoadingProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);

        fragment.onLoadFinished();
        ActionHandler promptHandler = fragment.actionHandler;
        if (promptHandler != null) {
            promptHandler.showSubscriptionPrompt();
        }
    }
 
    /**
     * Supplies the package name of the Context held by the InstanceFactory target. A null name
     * throws instead of being returned, so callers never receive null.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((InstanceFactory) target).instance).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }


    /**
     * Requires a Uri target and returns a copy of it. On success the fragment becomes "fac=" plus
     * the token: a token abc yields fragment fac=abc. The token is used even when the result also
     * carries an error, which is only logged. On failure the Uri is returned with no fragment
     * added.
     */
    @Override
    public Object then(Task task) {
        Uri uri = (Uri) target;
        Uri.Builder buildUpon = uri.buildUpon();
        RecaptchaSession session = RecaptchaActivity.c;
        if (task.isSuccessful()) {
            TokenResult result = (TokenResult) task.getResult();
            AppError error = result.error;
            if (error != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(error.toString()));
            }
            // Uri.Builder.fragment replaces any fragment the Uri already had.
            buildUpon.fragment("fac=" + result.token);
        } else {
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return buildUpon.build();
    }
}
