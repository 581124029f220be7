// Facade for kotlin.Unit under the name app/home's list updaters return: the one Unit value.
package app.util.lang;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
