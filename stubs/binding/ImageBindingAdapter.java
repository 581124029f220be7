// Facade for the app's images.ImageBindingAdapter under the name some first-commit bindings call:
// loadTouchImage loads the zoomable image like loadImage.
package binding;

import android.widget.ImageView;

public final class ImageBindingAdapter {
    public static void loadImage(ImageView view, String url) {
        images.ImageBindingAdapter.loadImage(view, url);
    }

    public static void loadTouchImage(ImageView view, String url) {
        images.ImageBindingAdapter.loadImage(view, url);
    }
}
