/*
 * Static helpers that hand an image view and a URL to Glide in one of two styles: a center-cropped
 * full image, or a disk-cached, center-cropped image with rounded corners. The other six methods
 * only forward to one of these two. A layout can therefore bind under whichever name fits, while
 * the loading rules stay in two places.
 */
package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads the image URLs the layouts bind into their image views with Glide. A null URL clears the
 * view.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /** News pictures, paper logos and other full images. */
    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the request to the lifecycle the view belongs to, and into(view)
        // replaces any earlier request on the same view, so a slower earlier load does not land on
        // a recycled row.
        Glide.with(view).load(url).centerCrop().into(view);
    }

    /** Small icons (publisher, channel and app logos), cached on disk and drawn with round corners. */
    public static void loadIcon(ImageView view, String url) {
        // The crop runs before the rounding, so the 10-pixel corner radius is cut on the final
        // cropped bitmap; DiskCacheStrategy.ALL keeps both the downloaded and the transformed
        // image on disk.
        Glide.with(view).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(10)).into(view);
    }

    /** Zoomable article images, header logos and article pictures load like loadImage. */
    public static void loadTouchImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadHeaderImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    /** Channel logos and publisher thumbnails load like loadIcon. */
    public static void loadCardImage(ImageView view, String url) {
        loadIcon(view, url);
    }

    public static void setLogoUrl(ImageView view, String url) {
        loadIcon(view, url);
    }

    public static void setThumbnail(ImageView view, String url) {
        loadIcon(view, url);
    }
}
