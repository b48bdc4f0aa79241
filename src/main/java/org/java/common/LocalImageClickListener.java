/*
 * Takes the current local file's name when built and uses what extractAppIdPrefix returns as the
 * app id. The test maps com.second.app_2.png to com.second.app.
 */
package org.java.common;

import android.app.Activity;

import java.io.File;

/**
 * Opens the store page of the app named by the local file's name, up to its first "_".
 */
public class LocalImageClickListener extends StoreClickListener {
    public LocalImageClickListener(AdManager adManager, Activity activity) {
        super(adManager, activity, adManager.extractAppIdPrefix(
                new File(adManager.localFilePaths.get(adManager.localIndex)).getName()));
    }
}
