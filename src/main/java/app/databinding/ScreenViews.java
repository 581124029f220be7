/*
 * Plain holder that groups a StatefulLayout, a title text view and a RecyclerView so they can be
 * passed around together; its fields are final and set once in the constructor.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;

public final class ScreenViews {

    public final StatefulLayout statefulLayout;
    public final MaterialTextView titleView;
    public final RecyclerView recyclerView;

    public ScreenViews(StatefulLayout statefulLayout, MaterialTextView titleView, RecyclerView recyclerView) {
        this.statefulLayout = statefulLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

}
