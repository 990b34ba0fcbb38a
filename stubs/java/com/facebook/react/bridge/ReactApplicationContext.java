// Stand-in for React Native 0.59's ReactApplicationContext (an application-wide ReactContext).
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
