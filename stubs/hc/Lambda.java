// Facade for kotlin.jvm.internal.Lambda under the name app.galraren's callbacks extend.
package hc;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
