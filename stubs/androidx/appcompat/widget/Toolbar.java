/* Stand-in for AndroidX's Toolbar: a row whose title sits in a TextView child. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private TextView titleView;

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * An empty title keeps the TextView here, whereas AndroidX's Toolbar removes its title view
     * for an empty title.
     */
    public void setTitle(CharSequence title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView);
        }
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView == null ? null : titleView.getText();
    }
}
