/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and carries a variant number. Every
 * variant behaves alike: onChanged passes the value to the function, and equals and hashCode
 * depend on the function only.
 */
package app.sports;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Wraps a {@link Function1} as an {@link Observer}. */
public final class SwitchObserver implements Observer, FunctionAdapter {

  /**
   * Not part of equals or hashCode, so two observers with different variants around one function
   * compare equal.
   */
  public final int variant;
  public final Function1 function;

  public SwitchObserver(int variant, Function1 function) {
    this.variant = variant;
    if (variant != 1) {
      this.function = function;
      return;
    }
    this.function = function;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object o) {
    int variant = this.variant;
    Function1 function = this.function;
    switch (variant) {
      case 0:
        {
          function.invoke(o);
          return;
        }
      default:
        {
          function.invoke(o);
          return;
        }
    }
  }

  @Override
  public final boolean equals(Object other) {
    Function1 function = this.function;
    int variant = this.variant;
    boolean result = false;
    switch (variant) {
      case 0:
        // Any Observer that is also a FunctionAdapter can match, a LambdaObserver included, when
        // its delegate equals this function.
        return other instanceof Observer && other instanceof FunctionAdapter
            ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate())
            : result;
      default:
        return other instanceof Observer && other instanceof FunctionAdapter
            ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate())
            : result;
    }
  }

  @Override
  public final int hashCode() {
    int variant = this.variant;
    Function1 function = this.function;
    // Stays consistent with equals, which also ignores the variant.
    switch (variant) {
      case 0:
        return function.hashCode();
      default:
        return function.hashCode();
    }
  }

}
