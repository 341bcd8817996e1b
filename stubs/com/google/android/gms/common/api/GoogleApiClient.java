// Stand-in for Google Play services' GoogleApiClient: connects at once (on the main looper) to the device's own services.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final Map<Api<?>, Object> apis;
    private final List<ConnectionCallbacks> callbacks;
    private boolean connecting;
    private boolean connected;

    private GoogleApiClient(Builder builder) {
        context = builder.context;
        apis = builder.apis;
        callbacks = builder.callbacks;
    }

    public Context getContext() {
        return context;
    }

    /** The options the client was built with for api (null when it was added without options). */
    @SuppressWarnings("unchecked")
    public <O> O getApiOptions(Api<O> api) {
        return (O) apis.get(api);
    }

    /**
     * Connecting always succeeds on the next main-looper turn, with a null bundle; a disconnect
     * before then cancels it, and onConnectionSuspended is never called.
     */
    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connecting) {
                connecting = false;
                connected = true;
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onConnected(null);
                }
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Object> apis = new HashMap<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api<?> api) {
            apis.put(api, null);
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        /** Connecting to the device's own services cannot fail, so the listener is never called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
