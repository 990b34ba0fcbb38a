/*
 * A one-method callback that receives a single value; UpdateTools uses it to hand back version
 * data.
 */
package com.soltavex.goodfix.util;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);
}
