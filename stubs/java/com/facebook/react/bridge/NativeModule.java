// Stand-in for React Native 0.59's NativeModule: JavaScript finds a module by getName().
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
