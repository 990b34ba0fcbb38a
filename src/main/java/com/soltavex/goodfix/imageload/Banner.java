package com.soltavex.goodfix.imageload;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The main menu's image carousel: the youth Banner under the app's own name.
 */
public class Banner extends com.youth.banner.Banner {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
