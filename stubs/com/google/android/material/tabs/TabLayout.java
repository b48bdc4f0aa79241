/* Stand-in for Material's TabLayout: child 0 is a strip holding one ViewGroup per tab, its TextView inside. */
package com.google.android.material.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;

    public TabLayout(Context context) {
        super(context);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public Tab newTab() {
        return new Tab(getContext());
    }

    /**
     * Nothing is selected here, while Material's addTab selects the first tab added.
     */
    public void addTab(Tab tab) {
        strip.addView(tab.view);
    }

    public static class Tab {
        final LinearLayout view;
        private final TextView textView;

        Tab(Context context) {
            view = new LinearLayout(context);
            textView = new TextView(context);
            view.addView(textView);
        }

        public Tab setText(CharSequence text) {
            textView.setText(text);
            return this;
        }
    }
}
