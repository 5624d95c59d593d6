// Stand-in for the image loader's request builder: fetches the URL with OkHttp on a background
// thread, decodes it to the requested class (Bitmap, Drawable, GIF drawable or a downloaded File)
// and hands the result to the listeners and the target on the main thread through the executor.
// Transforms and cache options are accepted and ignored.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import engine.LoadError;
import executors.TaskExecutor;
import gifs.GifResourceDrawable;
import requests.LoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final Context context;
    private final Class<?> type;
    private String model;
    private LoadListener listener;

    RequestBuilder(Context context, Class<?> type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Options are dropped in this stub, unlike Glide, which applies them; the same holds for the
     * disk strategy, transform, size override and memory-cache flag below.
     */
    public RequestBuilder a(Y0.h_2 options) {
        return this;
    }

    public RequestBuilder d(J0.l_2 strategy) {
        return this;
    }

    public RequestBuilder e() {
        return this;
    }

    public RequestBuilder h(int width, int height) {
        return this;
    }

    public RequestBuilder m(boolean skipMemoryCache) {
        return this;
    }

    public RequestBuilder x(String url) {
        model = url;
        return this;
    }

    public RequestBuilder w(LoadListener requestListener) {
        listener = requestListener;
        return this;
    }

    /**
     * Unlike Glide, this neither cancels an earlier request for the same view nor sizes the image
     * to it; each call starts an independent download.
     */
    public void v(final ImageView view) {
        u(new Z0.b_2(0) {
            @Override
            public void c(Object resource) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                    return;
                }
                view.setImageDrawable((Drawable) resource);
                if (resource instanceof Animatable) {
                    ((Animatable) resource).start();
                }
            }

            @Override
            public void k(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        }, null, this, TaskExecutor.MAIN_THREAD);
    }

    /**
     * Every load goes to the network, because the client has no cache; Glide would first serve
     * from its memory and disk caches.
     */
    public void u(Z0.b_2 target, LoadListener targetListener, RequestBuilder options, Executor executor) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e, target, targetListener, executor);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + model);
                    }
                    deliver(decode(r.body().bytes()), null, target, targetListener, executor);
                } catch (IOException e) {
                    deliver(null, e, target, targetListener, executor);
                }
            }
        };
        try {
            CLIENT.newCall(new Request.Builder().url(model).build()).enqueue(callback);
        } catch (RuntimeException e) {
            deliver(null, e, target, targetListener, executor);
        }
    }

    private Object decode(byte[] bytes) throws IOException {
        if (type == File.class) {
            // The bytes go to the app cache directory under a name taken from the URL's hash, not
            // into Glide's own disk cache.
            File file = new File(context.getCacheDir(), "download-" + Integer.toHexString(model.hashCode()));
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        }
        boolean gif = bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null || (type == GifResourceDrawable.class && !gif)) {
            throw new IOException("Cannot decode " + model + " as " + type.getSimpleName());
        }
        if (type == Bitmap.class) {
            return bitmap;
        }
        return gif ? new GifResourceDrawable(context.getResources(), bitmap) : new BitmapDrawable(context.getResources(), bitmap);
    }

    private void deliver(Object resource, Exception cause, Z0.b_2 target, LoadListener targetListener, Executor executor) {
        new Handler(Looper.getMainLooper()).post(() -> executor.execute(() -> {
            if (resource == null) {
                LoadError error = new LoadError(String.valueOf(cause));
                if (listener != null) {
                    listener.onLoadFailed(error);
                }
                if (targetListener != null) {
                    targetListener.onLoadFailed(error);
                }
                return;
            }
            boolean handled = listener != null && listener.onLoadReady(resource, true);
            if (targetListener != null) {
                handled |= targetListener.onLoadReady(resource, true);
            }
            if (!handled) {
                target.c(resource);
            }
        }));
    }
}
