/*
 * Handles a wallpaper download click. It builds a reference to the wallpaper's document in a
 * Firestore collection named by a string resource and registers a snapshot listener on it. The
 * resulting task goes to DownloadCompleteListener with the wallpaper id and URL. With no wallpaper
 * a toast is shown instead, and the dialog is dismissed in both cases.
 */
package app.wallpaper;

import app.clients.ClientProvider;
import app.callbacks.ActionHandler;
import dialog.AppDialog;
import firestore.DocumentReference;
import app.documents.ListenHandle;
import app.documents.SnapshotCallback;
import app.executors.ExecutorHolder;
import app.listen.ClientTask;
import app.listen.DownloadCompleteListener;
import app.listen.ExecutorListener;
import app.listen.ListenSettings;
import app.listen.StoreClient;
import app.listen.TargetListener;
import app.listen.TargetQuery;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.O_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.elnovo.models.WallsPOJO;

/** Looks up the wallpaper's Firestore document and hands the result to {@link DownloadCompleteListener}. */
public final class DownloadClickListener implements View.OnClickListener {

    public final ActionHandler repository;
    public final Context context;
    public final WallsPOJO wallpaper;
    public final AppDialog dialog;

    public DownloadClickListener(ActionHandler repository, Context context, WallsPOJO wallpaper,
                                 AppDialog dialog) {
        this.repository = repository;
        this.context = context;
        this.wallpaper = wallpaper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (wallpaper != null) {
            // The numeric id becomes the document id, so an id of 42 refers to document "42" in
            // the collection.
            String id = String.valueOf(wallpaper.getId());
            String url = wallpaper.getUrl();
            String collection = context.getString(2131886208);
            // repository.target is cast to FirebaseFirestore, so this handler requires that target
            // to hold a Firestore instance.
            DocumentReference documentRef = ((FirebaseFirestore) repository.target).collection(collection).document(id);

            // Listen once for the document and complete resultSource with its snapshot
            TaskCompletionSource resultSource = new TaskCompletionSource<>();
            // resultCallback is given both sources; handleSource is completed with the
            // ListenHandle only after the listener has been enqueued below.
            TaskCompletionSource handleSource = new TaskCompletionSource<>();
            ListenSettings options = new ListenSettings();
            options.includeDocumentMetadata = true;
            options.includeQueryMetadata = true;
            options.waitForSync = true;
            O_2 executor = ExecutorHolder.defaultExecutor;
            SnapshotCallback resultCallback = new SnapshotCallback(0, resultSource, handleSource);
            SnapshotCallback documentCallback = new SnapshotCallback(1, documentRef, resultCallback);
            // The callbacks nest: eventListener wraps documentCallback together with the default
            // executor, and documentCallback wraps resultCallback.
            ExecutorListener eventListener = new ExecutorListener(executor, documentCallback);
            TargetQuery target = TargetQuery.atPath(documentRef.key.path);
            ClientProvider clientProvider = documentRef.firestore.clientProvider;
            ListenHandle handle;
            // The client is started and the listen task enqueued under the provider's lock, so the
            // client exists before its queue is used.
            synchronized (clientProvider) {
                clientProvider.ensureClientStarted();
                StoreClient client = (StoreClient) clientProvider.client;
                // waits until the queue lock is free
                synchronized (client.asyncQueue.lock) {}
                TargetListener listener = new TargetListener(target, options, eventListener);
                ClientTask task = new ClientTask(client, listener, 1);
                client.asyncQueue.enqueue(task);
                handle = new ListenHandle(eventListener, client, listener);
            }
            handleSource.setResult(handle);
            resultSource.getTask().addOnCompleteListener(new DownloadCompleteListener(repository, context, id, url));
        } else {
            Toast.makeText(context, 2131886403, Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches, right after the asynchronous listen is started and before its
        // result arrives.
        dialog.dismiss();
    }
}
