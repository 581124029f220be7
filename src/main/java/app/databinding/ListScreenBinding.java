/*
 * Base binding for a list screen with a toolbar, a RecyclerView inside a StatefulLayout, and a
 * title string. Subclasses implement setTitle, and ListScreenDataBinding shows that title on the
 * toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.gturedi.views.StatefulLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public String title;
    public final RecyclerView recyclerView;
    public final StatefulLayout statefulLayout;
    public final MaterialToolbar toolbar;

    public abstract void setTitle(String title);

    public ListScreenBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, StatefulLayout statefulLayout, MaterialToolbar toolbar) {
        // No observable fields are tracked, so changes reach the views only through setTitle.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.statefulLayout = statefulLayout;
        this.toolbar = toolbar;
    }
}
