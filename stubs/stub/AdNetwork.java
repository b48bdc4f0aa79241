/*
 * Stand-in helper shared by the ad network stand-ins in stubs/. No network: a load answers later on
 * the main looper, and a show writes one log line under the ad class's simple name.
 */
package stub;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdNetwork {
    private AdNetwork() {
    }

    /** A real network refuses an empty unit id and AdManager's unconfigured "YOUR_..." ones. */
    private static boolean fills(String id) {
        return id != null && !id.isEmpty() && !id.startsWith("YOUR_");
    }

    public static void later(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void load(String id, Runnable filled, Runnable failed) {
        later(fills(id) ? filled : failed);
    }

    public static void shown(Class<?> type, String id) {
        Log.i(type.getSimpleName(), "show " + id);
    }
}
