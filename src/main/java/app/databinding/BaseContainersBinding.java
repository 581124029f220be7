/*
 * Base for a layout with two containers. It holds a FrameLayout and a second view, both mapped by
 * the subclass. inflate() inflates the sports fragment layout with a null binding component and
 * returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainersBinding extends ViewDataBinding {

    public static final int FIELD_COUNT = 0;
    public final FrameLayout container;
    public final View secondaryView;

    public BaseContainersBinding(final Object _bindingComponent, final View _root
            , final FrameLayout container
            , final View secondaryView
    ) {
        super(_bindingComponent, _root, FIELD_COUNT);
        this.container = container;
        this.secondaryView = secondaryView;
    }

    public static BaseContainersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_sports, root, attachToRoot, null);
    }
}
