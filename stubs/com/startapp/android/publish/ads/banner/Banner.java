// Stand-in for StartApp's banner view, which no registry here serves: a line of text naming it.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Banner extends TextView {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loads nothing, unlike StartApp's banner; it only shows this text.
        setText("StartApp banner");
    }

    public void hideBanner() {
        setVisibility(GONE);
    }
}
