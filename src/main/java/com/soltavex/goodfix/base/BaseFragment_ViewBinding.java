/*
 * Binds no views. The constructor only keeps the target, and unbind clears it, throwing
 * IllegalStateException if called a second time.
 */
package com.soltavex.goodfix.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  public BaseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
