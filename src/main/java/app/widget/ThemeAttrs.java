/*
 * Holds a single public static array of three integer ids named themeAttrIds.
 */
package app.widget;

public final class ThemeAttrs {
    public static final int[] themeAttrIds = {2130904268, 2130904269, 2130904270};
}
