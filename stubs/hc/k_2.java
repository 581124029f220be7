// Facade for kotlin.jvm.internal.Lambda under the name the first commit's observers extend.
package hc;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
