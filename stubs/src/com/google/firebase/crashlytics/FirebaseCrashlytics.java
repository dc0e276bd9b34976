// Stand-in for Firebase Crashlytics: crash reports go to a cloud that can't be reached from here,
// so the custom keys are only kept in memory.
package com.google.firebase.crashlytics;

import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final ConcurrentHashMap<String, String> keys = new ConcurrentHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value == null ? "" : value);
    }
}
