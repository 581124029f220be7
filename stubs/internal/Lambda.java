// Facade for kotlin.jvm.internal.Lambda under the package name the district screen's callback
// extends (raw, as that callback also implements the raw UnaryFunction).
package internal;

@SuppressWarnings("rawtypes")
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
