/*
 * Keeps one Retrofit instance for the process, rebuilt whenever the resolved base URL differs from
 * the cached one, and hands out service proxies from it; create, get and createService all lead to
 * getClient. ShrunkNamesCallAdapterFactory is registered before the RxJava2 factory, so service
 * methods returning t.c.h, z.d_2 or s.a.d_2 are claimed first and built on top of the Single or
 * Call adapter that follows. Every other return type falls through to RxJava2 or Retrofit's
 * built-in Call support.
 */
package app.network.api;

import ai.supersub.training.app.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import io.reactivex.Single;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives screens their API services: one Retrofit client for the whole app, Gson for bodies, its
 * base URL the api_base_url setting. Services may return Retrofit Calls (delivered on the main
 * thread), RxJava Singles, or the same under the shrinker's names (z.d_2 / s.a.d_2, t.c.h). The
 * system property api.base.url, where set, points it elsewhere (tests run the backend on a free port).
 */
public final class ViewModelFactory {

    /**
     * Shared by every ViewModelFactory; read and replaced only inside the synchronized getClient.
     */
    private static Retrofit retrofit;

    /**
     * Only used to reach the application context when resolving the base URL.
     */
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    /** The app's single Retrofit client, built on first use from the base URL setting. */
    public static synchronized Retrofit getClient(Context context) {
        // Resolved on every call, so changing the property takes effect on the next getClient:
        // moving a test backend to another port makes the comparison below fail and rebuilds the
        // client.
        String baseUrl = System.getProperty("api.base.url", context.getApplicationContext().getString(R.string.api_base_url));
        // Built again when the base URL setting has changed since (a test's backend on a new port).
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Retrofit posts Call callbacks through this executor, so enqueue callbacks, including
            // the ones ShrunkCall.k forwards, run on the main looper.
            Handler mainThread = new Handler(Looper.getMainLooper());
            Executor callbackExecutor = mainThread::post;
            // The base URL must end in "/" or Retrofit throws IllegalArgumentException; adapter
            // factories are tried in the order added, then Retrofit's built-in Call adapter, which
            // nextCallAdapter in the custom factory depends on.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(callbackExecutor)
                    .addCallAdapterFactory(new ShrunkNamesCallAdapterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Each call gives a new proxy, and all of them share the one client.
     */
    public <T> T create(Class<T> service) {
        return getClient(context).create(service);
    }

    /**
     * get and createService are aliases of create.
     */
    public <T> T get(Class<T> service) {
        return create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    /**
     * Adapts the shrinker's names: t.c.h wraps the RxJava Single that the next adapter makes, and
     * z.d_2 / s.a.d_2 hand on to the Retrofit Call whose callbacks already run on the main thread.
     */
    static final class ShrunkNamesCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // getRawType drops type arguments, so t.c.h<Foo> gives t.c.h.class.
            Class<?> rawType = getRawType(returnType);
            if (rawType != t.c.h.class && rawType != z.d_2.class && rawType != s.a.d_2.class) {
                // Returning null lets Retrofit try the next factory, here RxJava2 or the built-in
                // Call adapter.
                return null;
            }
            // A raw return type has no body type to convert, so the service method cannot be set
            // up.
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException(rawType.getName() + " return type must be parameterized");
            }
            // The body type is the first type argument's upper bound:
            // z.d_2<CategorySuccessResponse> gives CategorySuccessResponse, which Gson converts
            // the response into.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (rawType == t.c.h.class) {
                // Restating the return type as Single<body> makes nextCallAdapter skip this
                // factory and reach RxJava2's adapter.
                Type singleType = TypeToken.getParameterized(Single.class, bodyType).getType();
                @SuppressWarnings("unchecked")
                CallAdapter<Object, Single<Object>> single =
                        (CallAdapter<Object, Single<Object>>) retrofit.nextCallAdapter(this, singleType, annotations);
                return new CallAdapter<Object, t.c.h<Object>>() {
                    @Override
                    public Type responseType() {
                        return single.responseType();
                    }

                    @Override
                    public t.c.h<Object> adapt(Call<Object> call) {
                        return new t.c.h<>(single.adapt(call));
                    }
                };
            }
            // z.d_2 and s.a.d_2 both map to Call<body>, which Retrofit's built-in adapter serves
            // with the main-thread callback executor.
            Type callType = TypeToken.getParameterized(Call.class, bodyType).getType();
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Call<Object>> calls =
                    (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
            return new CallAdapter<Object, ShrunkCall<Object>>() {
                @Override
                public Type responseType() {
                    return calls.responseType();
                }

                @Override
                public ShrunkCall<Object> adapt(Call<Object> call) {
                    // Wraps the Call whose callbacks go through the executor, so ShrunkCall keeps
                    // main-thread delivery.
                    return new ShrunkCall<>(calls.adapt(call));
                }
            };
        }
    }

    /** A Retrofit Call under the shrinker's names: k enqueues, handing z.f the wrapped response. */
    static final class ShrunkCall<T> implements s.a.d_2<T> {
        /**
         * The adapted Call that every method here delegates to.
         */
        final Call<T> call;

        ShrunkCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public void k(z.f<T> callback) {
            // k goes through this class's own enqueue, so it counts as the single run: a Retrofit
            // Call may be enqueued or executed only once.
            enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    // The callback receives this ShrunkCall, not the inner Call, and a z.c0 built
                    // from the Retrofit Response.
                    callback.a(ShrunkCall.this, new z.c0<>(response));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    // Network and conversion failures land here; HTTP error statuses still reach
                    // onResponse.
                    callback.b(ShrunkCall.this, t);
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public ShrunkCall<T> clone() {
            // Clones the inner Call, so the copy can run even after this one has executed.
            return new ShrunkCall<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
