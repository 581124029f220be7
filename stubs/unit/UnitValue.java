// Facade for kotlin.Unit under the name app.galderel's list observer returns.
package unit;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
