// Facade for kotlin.jvm.functions.Function1 under the package name the braberex observers implement.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
