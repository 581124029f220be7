// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served by a reachable
// registry): inflates a layout and creates its binding through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The app's mapper, which adapters read before inflating a binding. */
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // The library binds every view that a merge layout adds to parent, while this stub binds
        // only the last child added.
        View root = useChildren ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
