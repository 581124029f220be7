/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and onChanged passes each value to
 * that function. equals and hashCode follow the wrapped function. Any Observer that is also a
 * FunctionAdapter around an equal function, a SwitchObserver included, therefore counts as equal.
 */
package app.sports;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Wraps a {@link Function1} as an {@link Observer}. */
public final class LambdaObserver implements Observer, FunctionAdapter {

  public final Function1 function;

  public LambdaObserver(ObserverCallback function) {
    this.function = function;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object o) {
    function.invoke(o);
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    if ((other instanceof Observer && other instanceof FunctionAdapter)) {
      FunctionAdapter adapter = (FunctionAdapter) other;
      result = Intrinsics.areEqual(this.function, adapter.getFunctionDelegate());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return function.hashCode();
  }
}
