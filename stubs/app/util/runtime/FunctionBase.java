// Facade for kotlin.jvm.internal.Lambda under the name app/home's list updaters extend (raw, as the
// updaters implement the raw UnaryFunction).
package app.util.runtime;

@SuppressWarnings("rawtypes")
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
