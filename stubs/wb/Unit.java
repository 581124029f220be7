// Facade for kotlin.Unit under the name app.galraren's callbacks return.
package wb;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
