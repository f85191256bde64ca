/*
 * Each getRetrofitInstance call builds a new OkHttpClient and Retrofit, so only the cookie store
 * is shared between instances. The interceptor runs on each request. It stops at once when there
 * is no connection, and adds the common headers, reading AppConfig at request time. It then adds
 * either the login content type or the auth token, and turns socket timeouts into
 * CustomIOException. ResponseCallback, used as a Retrofit Callback, reports a success, an HTTP
 * error or a failure alike as one ApiResponse.
 */
package com.britebex.app.login.network_layer.network;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.britebex.app.login.cookie.CustomCookieManager;
import com.britebex.app.login.exceptions.CustomIOException;
import com.britebex.app.login.exceptions.NoConnectivityException;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.network_layer.model.ApiErrorHandler;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.model.Error;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit instance of every API call: the host chosen by ApiType, the NetworkConfig
 * headers, the shared cookie store and timeouts, scalars (for Call&lt;String&gt;) before Gson, and
 * callbacks on the main thread. ResponseCallback turns a callback-style response into an
 * ApiResponse for a ResponseListener.
 */
public class RetrofitNetworkManager {

    public Retrofit getRetrofitInstance(ApiType apiType, String apiUrl, String accessId, String authToken) {
        // Passes a null device id, so the device header is left out.
        return getRetrofitInstance(apiType, apiUrl, accessId, authToken, null);
    }

    public Retrofit getRetrofitInstance(ApiType apiType, String apiUrl, String accessId, String authToken, String deviceId) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetworkConfig.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(NetworkConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(NetworkConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(CustomCookieManager.INSTANCE))
                .addInterceptor(chain -> {
                    // Thrown before the request is sent, so no connection is tried while offline;
                    // it surfaces as the call's failure.
                    if (!ConnectivityManager.INSTANCE.isConnectedToInternet()) throw new NoConnectivityException();
                    // header() replaces any value of the same name already on the request, so
                    // these values override the ones set per call. The OS header is VALUE_OS
                    // followed by the release, for example VALUE_OS + "13".
                    Request.Builder request = chain.request().newBuilder()
                            .header(NetworkConfig.KEY_ACCEPT, NetworkConfig.VALUE_ACCEPT_TYPE)
                            .header(NetworkConfig.KEY_CONTENT_LANGUAGE, NetworkConfig.VALUE_CONTENT_LANGUAGE)
                            .header(NetworkConfig.KEY_OS, NetworkConfig.VALUE_OS + Build.VERSION.RELEASE)
                            .header(NetworkConfig.KEY_APP_VERSION, AppConfig.getInstance().getVersionName());
                    // Read on each request, so a change to the API version in AppConfig also
                    // applies to clients that were already built.
                    String apiVersion = AppConfig.getInstance().getApiVersion();
                    if (apiVersion != null) request.header(NetworkConfig.KEY_API_VERSION, apiVersion);
                    // A login request never gets Authorization, even when a token is passed; it
                    // gets the login content type instead.
                    if (apiType == ApiType.LOGIN) {
                        request.header(NetworkConfig.KEY_CONTENT_TYPE, NetworkConfig.VALUE_CONTENT_TYPE_FOR_LOGIN);
                    } else if (authToken != null) {
                        request.header(NetworkConfig.KEY_AUTHORIZATION, authToken);
                    }
                    if (deviceId != null) request.header(NetworkConfig.DEVICE_ID, deviceId);
                    try {
                        // Only SocketTimeoutException is mapped; any other IOException propagates
                        // unchanged.
                        return chain.proceed(request.build());
                    } catch (SocketTimeoutException e) {
                        throw new CustomIOException();
                    }
                })
                .build();
        // Callbacks are posted to the main looper so listeners may touch views, while the network
        // work stays on OkHttp's threads.
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(apiType.getBaseUrl(apiUrl, accessId))
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Receives the outcome of one call: status, parsed body, or the error (status 0 when no
     * response came).
     */
    public interface ResponseListener {
        /**
         * Runs on the main thread when the call comes from an instance built by
         * getRetrofitInstance.
         */
        void onResponse(ApiResponse apiResponse);
    }

    /**
     * A retrofit callback for any response type (raw, so one instance serves every call) that
     * hands an ApiResponse to its listener.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class ResponseCallback<T> implements Callback {
        private final ResponseListener responseListener;

        public ResponseCallback(ResponseListener responseListener) {
            this.responseListener = responseListener;
        }

        @Override
        public void onResponse(Call call, Response response) {
            ApiResponse apiResponse = new ApiResponse();
            // An HTTP error arrives here too, not in onFailure: a 401 gives status 401, a null
            // body and the parsed error body.
            apiResponse.setStatusCode(response.code());
            apiResponse.setBody(response.body());
            if (response.errorBody() != null) {
                try {
                    // A body that is not valid JSON for Error makes Gson throw, which leaves the
                    // error null while the status code stays.
                    apiResponse.setError(new Gson().fromJson(response.errorBody().charStream(), Error.class));
                } catch (RuntimeException e) {
                    apiResponse.setError(null);
                }
            }
            responseListener.onResponse(apiResponse);
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            // A throwable that is not an Exception is wrapped in an IOException, so
            // ApiErrorHandler always gets an Exception and builds the ApiResponse from it.
            responseListener.onResponse(new ApiErrorHandler().getError(t instanceof Exception ? (Exception) t : new IOException(t)));
        }
    }
}
