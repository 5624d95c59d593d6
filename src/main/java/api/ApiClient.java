/*
 * Builds one Retrofit client when the class loads, and it parses JSON bodies into models with
 * Gson.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit instance. The base URL comes from the "walls.api.url" system property and must
 * end with a slash. Callbacks run on the main thread, as on a device.
 */
public final class ApiClient {
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("walls.api.url", "http://127.0.0.1:8080/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();
}
