// Facade for kotlin.Function under the name the first commit's function interfaces extend.
package wb;

public interface a_2<R> extends kotlin.Function<R> {
}
