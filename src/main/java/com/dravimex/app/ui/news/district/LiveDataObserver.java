/*
 * Adapts a UnaryFunction into a LiveData Observer by forwarding each emitted value to the
 * function. Equality and hash follow the wrapped function.
 */
package com.dravimex.app.ui.news.district;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer<Object>, FunctionAdapter {
  public final UnaryFunction function;

  public LiveDataObserver(CategoriesLoadCallback function) {
    this.function = function;
  }

  @Override
  public final UnaryFunction getFunctionDelegate() {
    return this.function;
  }

  @Override
  public void onChanged(Object p0) {
    this.function.invoke(p0);
  }

  @Override
  public boolean equals(Object other) {
    boolean equals = false;
    // Only objects that are both Observer and FunctionAdapter can compare equal.
    if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
      return false;
    }
    Object f = ((FunctionAdapter) other).getFunctionDelegate();
    // Two wrappers around the same CategoriesLoadCallback compare equal, and their hash codes
    // match through hashCode below.
    equals = Intrinsics.areEqual(this.function, f);
    return equals;
  }

  @Override
  public int hashCode() {
    return function.hashCode();
  }
}
