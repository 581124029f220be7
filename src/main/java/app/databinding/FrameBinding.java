/*
 * Abstract binding that holds a frame container and a divider view. inflate() builds it from the
 * fragment_live_tv layout without a binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout frame, View divider) {
        // The 0 is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.frame = frame;
        this.divider = divider;
    }

    public static final int NO_INCLUDED_ID = 0;

    // views
    public final FrameLayout frame;
    public final View divider;

    public static FrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_live_tv, root, attachToRoot, null);
    }
}
