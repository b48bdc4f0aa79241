/*
 * An AdMob AdListener built with a context and a handler; it overrides no callback, so
 * AdListener's own defaults apply.
 */
package lib.core.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Receives the AdMob native loader's callbacks.
 */
public class UnifiedAdListener extends AdListener {
    private final Context context;
    private final Handler handler;

    public UnifiedAdListener(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
