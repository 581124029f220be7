// Facade for kotlin.jvm.internal.Lambda under the package name the braberex observers extend.
package runtime;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
