/*
 * Lets AdapterListObserver act as a LiveData Observer, which the fragment registers in
 * onViewCreated. Equality and hashing follow the wrapped function, so two wrappers count as the
 * same observer when their functions are equal.
 */
package app.galderel;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;
import java.util.Objects;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a UnaryFunction to Observer: onChanged passes every value straight to the wrapped function.
 */
public final class FunctionObserver implements Observer<Object>, FunctionAdapter {

  public final UnaryFunction function;

  public FunctionObserver(AdapterListObserver function) {
    this.function = function;
  }

  @Override
  public final UnaryFunction getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object obj) {
    function.invoke(obj);
  }

  @Override
  public final boolean equals(Object obj) {
    boolean equal;
    // Any Observer that also exposes a function delegate can match, not only this class. For
    // example, two FunctionObservers around the same AdapterListObserver instance are equal.
    if (obj instanceof Observer && obj instanceof FunctionAdapter) {
      Object otherFunction = ((FunctionAdapter) obj).getFunctionDelegate();
      equal = Objects.equals(this.function, otherFunction);
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    return function.hashCode();
  }

}
