/*
 * Opens a promoted app in a store on tap. The link is the storeIndex-selected prefix followed by
 * an app id fixed at construction; the subclasses only choose that id.
 */
package org.java.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tap opens the promoted app's page in the store that storeIndex selects: its scheme first, its
 * web address when no app takes the scheme.
 */
public class StoreClickListener implements View.OnClickListener {
    private final AdManager adManager;
    private final Context context;
    private final String appId;

    public StoreClickListener(AdManager adManager, Context context, String appId) {
        this.adManager = adManager;
        this.context = context;
        this.appId = appId;
    }

    @Override
    public void onClick(View view) {
        try {
            open(adManager.getStoreScheme() + appId);
        } catch (ActivityNotFoundException e) {
            open(adManager.getStoreBaseUrl() + appId);
        }
    }

    private void open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK; the test checks the flag is set in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
