/*
 * Abstract data-binding base for a home heading row. A subclass supplies the layout and the
 * binding logic; this class only keeps the two text views and the option variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.HomeOptionItem;

/**
 * Base for a home option row, holding two text views and the option item. Writing option directly
 * marks nothing dirty, so views refresh only through the subclass setter path.
 */
public abstract class HomeHeadingListItemBinding extends ViewDataBinding {
    public HomeOptionItem option;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public HomeHeadingListItemBinding(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialTextView subtitleView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
