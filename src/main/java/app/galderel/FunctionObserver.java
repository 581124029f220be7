package app.galderel;

import androidx.lifecycle.u_2;

import app.util.function.UnaryFunction;
import java.util.Objects;
import runtime.FunctionWrapper;

/**
 * Adapts a UnaryFunction to u_2: c passes every value straight to the wrapped function.
 */
public final class FunctionObserver implements u_2, FunctionWrapper {

  public final UnaryFunction function;

  public FunctionObserver(AdapterListObserver function) {
    this.function = function;
  }

  @Override
  public final UnaryFunction getFunction() {
    return this.function;
  }

  @Override
  public final void c(Object obj) {
    function.invoke(obj);
  }

  /**
   * Two wrappers are equal when their wrapped functions are equal, so identity follows the
   * AdapterListObserver rather than the wrapper.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean equal;
    if (obj instanceof u_2 && obj instanceof FunctionWrapper) {
      UnaryFunction otherFunction = ((FunctionWrapper) obj).getFunction();
      equal = Objects.equals(this.function, otherFunction);
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    // Matches equals by using the wrapped function's hash.
    return function.hashCode();
  }

}
