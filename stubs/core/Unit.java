// Facade for kotlin.Unit under the package name the splash screen imports: the one Unit value.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
