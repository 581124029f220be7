/*
 * Abstract binding that holds one image view. inflate() builds it from the activity_splash_screen
 * layout with no parent, so the caller attaches the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    public ImageItemBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

    public static final int NO_INCLUDED_ID = 0;

    // views
    public final ImageView image;

    public static ImageItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.activity_splash_screen, null, false, null);
    }
}
