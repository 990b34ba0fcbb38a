// Stand-in for ImmersionBar (com.gyf.barlibrary): the app only releases it; nothing to release here.
package com.gyf.barlibrary;

public class ImmersionBar {
    public void destroy() {
    }
}
