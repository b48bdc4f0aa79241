/*
 * The app id is read when the listener is built, so imageIndex must already be a valid position in
 * imageNames.
 */
package org.java.common;

import android.content.Context;

/**
 * Opens the store page of the image ad's app, imageNames[imageIndex].
 */
public class ImageClickListener extends StoreClickListener {
    public ImageClickListener(AdManager adManager, Context context) {
        super(adManager, context, adManager.imageNames.get(adManager.imageIndex));
    }
}
