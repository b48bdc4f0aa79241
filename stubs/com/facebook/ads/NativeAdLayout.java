/* Stand-in for Audience Network's NativeAdLayout: an empty frame that holds a native ad's view. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
