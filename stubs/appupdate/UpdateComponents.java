// Facade for Play in-app update's per-process component holder (app-update 2.1.0) under the name MainActivity calls.
package appupdate;

public final class UpdateComponents {
    public static UpdateComponent component;
}
