/*
 * Many unrelated callback interfaces are implemented by one class, and an instance serves one of
 * them at a time. The constructor used sets kind and puts into value the one object that role
 * works on. Each method casts value to the type it needs, such as a ContentInfo.Builder, a TreeMap
 * of pending changes, an ActionMenuPresenter, a billing activity or a ContentResolver. It then
 * forwards to that object or updates it. The store methods save, exists, loadAll and delete use a
 * value cast to A_2. They go through the getInstance singleton, match entries by WallEntry.keyOf,
 * and open and close realm within each call. No other state is shared between calls, except that
 * takeStream clears value.
 */
package app.walls.store;

import accessibility.ViewCommand;

import apihelpers.ApiHelper;

import billing.BillingSetup;

import builders.MapBuilder;

import cancellation.CancelListener;

import content.ContentHolder;

import engagement.EngagementCallbackBinder;

import holders.SessionConfig;

import inputcontent.InputContentInfoApi25;

import loaders.CachedModelLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ModelCache;
import loaders.ModelLoader;
import loaders.UriFetcherFactory;
import loaders.UriModelLoader;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import model.Document;
import model.DocumentKey;

import providers.SessionProvider;

import sessions.Session;

import sources.SessionSource;

import status.Status;

import tasks.CancellableTask;

import util.Assert;

import viewchange.ChangeType;
import viewchange.DocumentChange;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoWrapper;
import viewcompat.ViewCompat;
import viewcompat.ViewCompatHelper;

import widget.ActionMenuPresenter;
import widget.MenuCallback;
import widget.WidgetCallback;
import widget.WidgetListener;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.browser.customtabs.EngagementSignalsCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.manager.m_2;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.elnovo.models.WallsPOJO;

import io.realm.A_2;
import io.realm.RealmQuery;
import io.realm.p_2;
import io.realm.z_2;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the role an instance plays
 * and what {@link #value} holds.
 */
public final class WallsStore implements ViewCommand, ActivityResultCallback, SessionProvider, ContentInfoBuilder,
        LoaderFactory, UriFetcherFactory, EngagementSignalsCallback, m_2, WidgetCallback, WidgetListener,
        MenuPresenterCallback, MenuCallback, CancelListener {
    /**
     * Set only inside the class lock in getInstance. It is volatile, so a thread that skips the
     * lock sees a fully built store.
     */
    public static volatile WallsStore instance;
    /**
     * Fixed at construction. createHandler (15) and toString (23) branch on it, and the
     * constructors show which kind goes with which value type.
     */
    public final int kind;
    /**
     * Holds the role's payload. A method meant for another kind fails at its cast.
     */
    public Object value;

    /**
     * Leaves value null and does not use flag; getInstance sets value right after.
     */
    public WallsStore(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Double-checked locking. The store is fully built in a local variable and only then assigned
     * to instance, so other threads never see it without value.
     */
    public static WallsStore getInstance(){
        if(instance == null){
            synchronized (WallsStore.class){
                if (instance == null) {
                    WallsStore store = new WallsStore(0, false);
                    z_2 builder = new z_2();
                    builder.b = "favorite";
                    builder.c = 1L;
                    store.value = builder.a();
                    instance = store;
                }
            }
        }
        return instance;
    }

    @Override
    public Object createSession() {
        // Needs value to be a SessionConfig whose source and content have the types cast here.
        SessionConfig config = (SessionConfig) value;
        return new Session((SessionSource) config.source, (ContentHolder) config.content);
    }

    @Override
    public void dispatchFragment(MenuBuilder menu, boolean closeAll) {
        // For a submenu, the whole menu tree is closed from its root before the presenter's
        // callback is told.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((ActionMenuPresenter) value).callback;
        // The instanceof test also skips a null callback.
        if (callback instanceof MenuPresenterCallback) {
            callback.dispatchFragment(menu, closeAll);
        }
    }

    @Override
    public ContentInfoWrapper build() {
        // Needs the ContentInfo.Builder from the ClipData constructor (kind 11). setContentUri,
        // setFlags and setExtras fill the same builder before this is called.
        return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) value).build()));
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) value;
        // If behavior.r returns false, nothing moves and false is returned.
        boolean canDismiss = behavior.r(view);
        int shift = 0;
        if (canDismiss) {
            WeakHashMap map = ViewCompat.viewMap;
            boolean rtl = ViewCompatHelper.getLayoutDirection(view) == 1;
            int direction = behavior.c;
            // The slide direction comes from behavior.c and the layout direction. In left-to-right
            // layout, c equal to 1 sets shift to 1 and the view moves left by its width, while c
            // equal to 0 moves it right. In right-to-left layout this is reversed.
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                shift = 1;
            }
            view.offsetLeftAndRight(shift != 0 ? -view.getWidth() : view.getWidth());
            // The view is hidden in the same step, and true reports it as dismissed.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public void cancelPending() {
        ((CancellableTask) value).cancel();
    }

    @Override
    public void setContentUri(Uri uri) {
        ApiHelper.applyLinkUri((ContentInfo.Builder) value, uri);
    }

    @Override
    public void setFlags(int i) {
        ApiHelper.applyFlags((ContentInfo.Builder) value, i);
    }

    /** Folds a new change into the pending change for the same document. */
    public void mergeChange(DocumentChange change) {
        Document document = change.document;
        DocumentKey entryKey = document.key;
        // value must be the TreeMap that WallsStore(int) makes for kinds other than 12, 15 and 16.
        // It keeps at most one pending change per document key.
        TreeMap queryChanges = (TreeMap) value;
        DocumentChange existing = (DocumentChange) queryChanges.get(entryKey);
        if (existing == null) {
            queryChanges.put(entryKey, change);
            return;
        }
        ChangeType newType = change.type;
        ChangeType oldType = existing.type;
        // A pending METADATA change is replaced by any later change except ADDED.
        if (newType != ChangeType.ADDED && oldType == ChangeType.METADATA) {
            queryChanges.put(entryKey, change);
            return;
        }
        // METADATA after ADDED or MODIFIED keeps the older type but takes the newer document. For
        // example, ADDED then METADATA still reports ADDED.
        if (newType == ChangeType.METADATA && oldType != ChangeType.REMOVED) {
            queryChanges.put(entryKey, new DocumentChange(oldType, document));
        } else if (newType == ChangeType.MODIFIED && oldType == ChangeType.MODIFIED) {
            ChangeType modified = ChangeType.MODIFIED;
            queryChanges.put(entryKey, new DocumentChange(modified, document));
        } else if (newType == ChangeType.MODIFIED && oldType == ChangeType.ADDED) {
            // The document stays ADDED, now with its latest contents.
            queryChanges.put(entryKey, new DocumentChange(ChangeType.ADDED, document));
        } else if (newType == ChangeType.REMOVED && oldType == ChangeType.ADDED) {
            // Added and then removed in the same batch cancels out, so the key is dropped.
            queryChanges.remove(entryKey);
        } else if (newType == ChangeType.REMOVED && oldType == ChangeType.MODIFIED) {
            // The removal carries the document of the pending MODIFIED change, not the new one.
            queryChanges.put(entryKey, new DocumentChange(ChangeType.REMOVED, existing.document));
        } else {
            // Only REMOVED then ADDED gets past this test, and it becomes MODIFIED. Any other
            // pair, such as ADDED after ADDED or METADATA after REMOVED, goes to Assert.fail.
            if (newType != ChangeType.ADDED || oldType != ChangeType.REMOVED) {
                Assert.fail("Unsupported combination of changes %s after %s", newType, oldType);
                throw null;
            }
            queryChanges.put(entryKey, new DocumentChange(ChangeType.MODIFIED, document));
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // value must be the ProxyBillingActivityV2 hosting the flow. It is finished at the end
        // whatever the outcome.
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) value;
        Intent intent = result.b;
        Bundle extras;
        if (intent == null) {
            extras = null;
        } else {
            extras = intent.getExtras();
        }
        int resultCode = result.a;
        Bundle bundle = extras;
        // -1 is Activity.RESULT_OK. Any other result code gets an error reason and details added,
        // and a new bundle is made when the intent had no extras.
        if (resultCode != -1) {
            if (extras == null) {
                bundle = new Bundle();
            }
            zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with resultCode: ".concat(String.valueOf(resultCode)));
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzie.ERROR_IN_ACTIVITY_RESULT.zza());
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: ".concat(String.valueOf(resultCode)));
        }
        // The response code is read from the intent, apart from the activity result code, and it
        // is what the receiver is sent.
        int responseCode = zzc.zzh(intent, "ProxyBillingActivityV2").a;
        // With no receiver, the result is only logged, and the activity still finishes.
        ResultReceiver resultReceiver = activity.f;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, bundle);
        } else {
            zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (responseCode != 0) {
            zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: ".concat(String.valueOf(responseCode)));
        }
        activity.finish();
    }

    public void save(WallsPOJO wallsPOJO) {
        // Casts value to A_2, the same way exists, loadAll and delete do. realm is closed before
        // the method returns.
        p_2 realm = p_2.q((A_2) value);
        realm.h();
        realm.e.beginTransaction();
        // version is not taken from the POJO, so it keeps the constructor's 1.
        WallEntry wallEntry = new WallEntry();
        // The key depends only on name and url, so saving the same wall again uses the same key.
        wallEntry.key = WallEntry.keyOf(wallsPOJO);
        wallEntry.name = wallsPOJO.name;
        wallEntry.url = wallsPOJO.url;
        wallEntry.categories = wallsPOJO.categories;
        wallEntry.premium = wallsPOJO.premium;
        // The write below needs WallEntry to have a primary key. Without one an
        // IllegalArgumentException is thrown.
        if (!realm.c.f.i(WallEntry.class)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + WallEntry.class.toString());
        }
        realm.p(wallEntry, new HashMap(), new LinkedHashSet());
        realm.h();
        realm.e.commitTransaction();
        realm.close();
    }

    @Override
    public ModelLoader createHandler(LoaderRegistry registry) {
        // Kind 15 wraps the ModelCache that WallsStore(15) creates with 7. Every other kind
        // returns a loader built on this object, which then serves files through openDataFetcher.
        switch (kind) {
            case 15:
                return new CachedModelLoader((ModelCache) value, 1);
            default:
                return new UriModelLoader(this);
        }
    }

    public boolean exists(WallsPOJO wallsPOJO) {
        p_2 realm = p_2.q((A_2) value);
        realm.h();
        RealmQuery where = new RealmQuery(realm);
        where.b("key", WallEntry.keyOf(wallsPOJO));
        // A non-null result for the key means the wall is stored. realm is closed on both return
        // paths.
        if ((WallEntry) where.c() != null) {
            realm.close();
            return true;
        }
        realm.close();
        return false;
    }

    @Override
    public e_2 openDataFetcher(Uri uri) {
        // value must be a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) value, uri, 0);
    }

    public InputStream takeStream() {
        // Hands the stream over and clears value, so a second call returns null and the store
        // keeps no reference to it.
        InputStream inputStream = (InputStream) value;
        value = null;
        return inputStream;
    }

    public ArrayList loadAll() {
        p_2 realm = p_2.q((A_2) value);
        realm.h();
        RealmQuery where = new RealmQuery(realm);
        realm.h();
        realm.d();
        io.realm.H_2 query = where.a(where.b, true);
        ArrayList<WallsPOJO> arrayList = new ArrayList();
        // With no rows the loop is skipped and an empty list is returned.
        if (query.size() > 0) {
            io.realm.internal.p_2 it = new io.realm.m_2(query);
            while (it.hasNext()) {
                WallEntry entry = (WallEntry) it.next();
                // Fields are copied into new WallsPOJO objects while realm is still open. key and
                // version are not copied.
                WallsPOJO wallsPOJO = new WallsPOJO();
                wallsPOJO.name = entry.getName();
                wallsPOJO.url = entry.getUrl();
                wallsPOJO.categories = entry.getCategories();
                wallsPOJO.premium = entry.getPremium();
                arrayList.add(wallsPOJO);
            }
        }
        realm.close();
        return arrayList;
    }

    @Override
    public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle bundle) {
        // A RemoteException is logged and swallowed here and in the two methods below, so a failed
        // forward never reaches the caller.
        try {
            ((EngagementCallbackBinder) value).onGreatestScrollPercentageIncreased(scrollPercentage, bundle);
        } catch (RemoteException e) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction");
        }
    }

    @Override
    public void onSessionEnded(boolean didUserInteract, Bundle bundle) {
        try {
            ((EngagementCallbackBinder) value).onSessionEnded(didUserInteract, bundle);
        } catch (RemoteException e) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction");
        }
    }

    @Override
    public void onVerticalScrollEvent(boolean isDirectionUp, Bundle bundle) {
        try {
            ((EngagementCallbackBinder) value).onVerticalScrollEvent(isDirectionUp, bundle);
        } catch (RemoteException e) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction");
        }
    }

    public void delete(WallsPOJO wallsPOJO) {
        p_2 realm = p_2.q((A_2) value);
        realm.h();
        // Everything runs inside one transaction. When nothing matches the key, the transaction is
        // still committed and realm closed.
        realm.e.beginTransaction();
        realm.h();
        RealmQuery where = new RealmQuery(realm);
        where.b("key", WallEntry.keyOf(wallsPOJO));
        WallEntry realmModel = (WallEntry) where.c();
        if (realmModel != null) {
            // A found object must implement v_2, or the method throws before removing anything.
            if (!(realmModel instanceof io.realm.internal.v_2)) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            io.realm.internal.v_2 proxy = (io.realm.internal.v_2) realmModel;
            if (proxy.b().c == null) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            if (proxy.b().d == null) {
                throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            ((io.realm.c_2) proxy.b().d).h();
            // Remove the row and detach the object from it.
            io.realm.internal.x_2 row = (io.realm.internal.x_2) proxy.b().c;
            row.c().l(row.y());
            proxy.b().c = io.realm.internal.e_2.INSTANCE;
        }
        realm.h();
        realm.e.commitTransaction();
        realm.close();
    }

    @Override
    public boolean onFragmentSelected(MenuBuilder menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) value;
        // For the presenter's root menu, false is returned without forwarding.
        if (menu == presenter.menu) {
            return false;
        }
        // Any other menu is cast to SubMenuBuilder. Its item id is recorded as the open submenu
        // before the callback is asked.
        presenter.openSubMenuId = ((SubMenuBuilder) menu).item.itemId;
        MenuPresenterCallback callback = presenter.callback;
        if (callback instanceof MenuPresenterCallback) {
            return callback.onFragmentSelected(menu);
        }
        return false;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ApiHelper.applyExtras((ContentInfo.Builder) value, bundle);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 23:
                // Only kind 23 adds value, labeled fragment; other kinds use Object's default
                // text.
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.p_2) value + "}";
            default:
                return super.toString();
        }
    }

    public WallsStore(BillingSetup setup) {
        kind = 2;
        // Kind 2 keeps the setup's service, cast to zzbt.
        value = (zzbt) setup.service;
    }

    public WallsStore(Object target, int kind) {
        this.kind = kind;
        value = target;
    }

    public WallsStore(MapBuilder builder) {
        kind = 22;
        // The builder's entries are copied into a new map, so later changes to the builder do not
        // show here, and the map cannot be modified.
        value = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public WallsStore(int kind) {
        this.kind = kind;
        // Kind 12 gets an ArrayDeque, 15 a ModelCache of 7, 16 a HashMap, and every other kind a
        // TreeMap. Only the TreeMap case suits mergeChange.
        switch (kind) {
            case 12:
                value = new ArrayDeque<>();
                return;
            case 15:
                value = new ModelCache(7);
                return;
            case 16:
                value = new HashMap<>();
                return;
            default:
                value = new TreeMap<>();
                return;
        }
    }

    public WallsStore(Object target) {
        kind = 6;
        Status status = Status.DEFAULT;
        com.bumptech.glide.c_2.x(status, "status");
        value = target;
    }

    public WallsStore(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 14;
        // From API 25 an InputContentInfoApi25 holds the content; older versions use a
        // ContentHolder.
        if (Build.VERSION.SDK_INT >= 25) {
            value = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            value = new ContentHolder(contentUri, description, linkUri, 16);
        }
    }

    public WallsStore(ClipData data, int source) {
        kind = 11;
        // This builder is what build and the set methods later use.
        value = ApiHelper.newContentInfoBuilder(data, source);
    }
}
