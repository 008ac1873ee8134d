// Stand-in for the JPush Android SDK (cn.jpush.android): no push service can be reached, so it keeps the device's tags and answers the callbacks itself.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final Set<String> tags = new LinkedHashSet<>();

    /** There is no push server to connect to; the app runs without pushes. */
    public static void init(Context context) {
        Log.i("JPushInterface", "push stand-in: no push connection");
    }

    /** Replaces the device's tags; the callback is answered on the main thread with code 0 (done). */
    public static void setTags(Context context, Set<String> newTags, final TagAliasCallback callback) {
        final Set<String> kept;
        synchronized (tags) {
            tags.clear();
            if (newTags != null) {
                tags.addAll(newTags);
            }
            kept = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, null, kept);
                }
            });
        }
    }
}
