package com.dravimex.app.ui.news.district;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;

import internal.FunctionHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to LiveData's Observer. Equality and hash follow the wrapped
 * function, so two wrappers of the same function count as one observer.
 */
public final class LiveDataObserver implements Observer, FunctionHolder {
  public final UnaryFunction function;

  public LiveDataObserver(CategoriesLoadCallback function) {
    this.function = function;
  }

  @Override
  public final UnaryFunction getFunction() {
    return this.function;
  }

  @Override
  public void onChanged(Object p0) {
    this.function.invoke(p0);
  }

  @Override
  public boolean equals(Object other) {
    boolean equals = false;
    // Only objects that are both Observer and FunctionHolder can compare equal.
    if (!(other instanceof Observer) || !(other instanceof FunctionHolder)) {
      return false;
    }
    UnaryFunction f = ((FunctionHolder) other).getFunction();
    equals = Intrinsics.areEqual(this.function, f);
    return equals;
  }

  @Override
  public int hashCode() {
    return function.hashCode();
  }
}
