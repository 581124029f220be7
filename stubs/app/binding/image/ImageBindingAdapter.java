// Facade for the app's images.ImageBindingAdapter under the name some first-commit bindings call.
package app.binding.image;

import android.widget.ImageView;

public final class ImageBindingAdapter {
    public static void loadImage(ImageView view, String url) {
        images.ImageBindingAdapter.loadImage(view, url);
    }

    public static void loadIcon(ImageView view, String url) {
        images.ImageBindingAdapter.loadIcon(view, url);
    }
}
