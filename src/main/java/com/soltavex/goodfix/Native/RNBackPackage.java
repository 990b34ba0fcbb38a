/*
 * Supplies React Native with this app's native modules; App's ReactNativeHost lists this package
 * as its only one, and each call to createNativeModules builds new module instances bound to the
 * context passed in.
 */
package com.soltavex.goodfix.Native;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers the app's own native modules (RNBack, RNSetingBack) with React Native.
 */
public class RNBackPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new RNBack(reactContext));
        modules.add(new RNSetingBack(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No custom view managers; this is the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
