// Stand-in for React Native 0.59's ViewManager: only the type ReactPackage names (no JS engine renders views here).
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public abstract String getName();
}
