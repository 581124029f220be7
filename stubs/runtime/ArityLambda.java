// Facade for kotlin.jvm.internal.Lambda under the name app.galderel's list observer extends.
package runtime;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
