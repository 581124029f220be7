// Facade for material's DynamicColorsOptions (and its Builder) under the names the first commit's
// MyApplication calls.
package app.colors;

import com.google.android.material.color.DynamicColorsOptions;

public final class ColorThemeOptions {
    public final DynamicColorsOptions options;

    public ColorThemeOptions(Builder builder) {
        this.options = builder.build();
    }

    public static final class Builder extends DynamicColorsOptions.Builder {
    }
}
