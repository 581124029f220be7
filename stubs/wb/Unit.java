// Facade for kotlin.Unit under the name app.galraren's and app.news.ui's callbacks return.
package wb;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    /** INSTANCE under R8's name, as app.news.ui's observers return it. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
