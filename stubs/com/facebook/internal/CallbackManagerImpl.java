// Stand-in for the Facebook SDK: a result goes to the callback registered on this manager for its request
// code, else to the one registered for all.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public class CallbackManagerImpl implements CallbackManager {
    private static final Map<Integer, Callback> staticCallbacks = new HashMap<>();
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login, Share, GameRequest;

        public int toRequestCode() {
            return 0xface + ordinal();
        }
    }

    public static synchronized void registerStaticCallback(int requestCode, Callback callback) {
        // Replaces any callback already on the code, while the SDK keeps the first one registered.
        staticCallbacks.put(requestCode, callback);
    }

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            callback = staticCallbacks.get(requestCode);
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
