// Facade for kotlin.jvm.functions.Function1 under the name app.galraren's callbacks implement.
package app.util.function;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    /** invoke under R8's name g. */
    default Object g(Object value) {
        return invoke(value);
    }
}
