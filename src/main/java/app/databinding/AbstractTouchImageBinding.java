/*
 * Base for the zoomable image screen binding. It holds the TouchImageView, the toolbar and a title
 * string, which the subclass's setTitle() stores and then hands to the image loader on the next
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dravimex.app.helper.TouchImageView;

public abstract class AbstractTouchImageBinding extends ViewDataBinding {

    public static final int FIELD_COUNT = 0;
    public final TouchImageView image;
    public final MaterialToolbar toolbar;
    public String mTitle;

    public AbstractTouchImageBinding(final Object _bindingComponent, final View _root
            , final TouchImageView image
            , final MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, FIELD_COUNT);
        this.image = image;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements this to store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setTitle(String Title);
}
