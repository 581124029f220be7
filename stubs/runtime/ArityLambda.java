// Facade for kotlin.jvm.internal.Lambda under the name app.galderel's list observer extends.
package runtime;

@SuppressWarnings("rawtypes")
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
