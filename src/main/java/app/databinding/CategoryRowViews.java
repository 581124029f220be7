/*
 * Holds the four views of one category row as final fields, set once by the constructor. The
 * constructor takes root, then the progress layout, then the share options layout, then the label,
 * and callers must pass them in that order.
 */
package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class CategoryRowViews {
    public final LinearLayoutCompat root;
    public final MaterialTextView label;
    public final LinearLayoutCompat progressLayout;
    public final LinearLayoutCompat shareOptionsLayout;

    public CategoryRowViews(LinearLayoutCompat root, LinearLayoutCompat progressLayout, LinearLayoutCompat shareOptionsLayout, MaterialTextView label) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.shareOptionsLayout = shareOptionsLayout;
        this.label = label;
    }
}
