/*
 * Abstract binding for the search screen. It exposes the close button, the search option row, the
 * results and suggestions lists, the stateful container and the toolbar. inflate() builds it from
 * the activity_search_news layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.gturedi.views.StatefulLayout;

public abstract class SearchBinding extends ViewDataBinding {

    public SearchBinding(Object _bindingComponent, View _root, MaterialButton btnClose, LinearLayoutCompat layoutSearchOption, RecyclerView recyclerView, RecyclerView recyclerViewSuggestions, StatefulLayout stateful, MaterialToolbar toolbar) {
        // The 0 means no observable fields are tracked; the views are held only as references.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.layoutSearchOption = layoutSearchOption;
        this.recyclerView = recyclerView;
        this.recyclerViewSuggestions = recyclerViewSuggestions;
        this.stateful = stateful;
        this.toolbar = toolbar;
    }

    public static final int NO_INCLUDED_ID = 0;

    // views
    public final MaterialButton btnClose;
    public final LinearLayoutCompat layoutSearchOption;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSuggestions;
    public final StatefulLayout stateful;
    public final MaterialToolbar toolbar;

    /**
     * With no parent, the root's layout parameters are not resolved against a container, and the
     * caller attaches the view.
     */
    public static SearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.activity_search_news, null, false, null);
    }
}
