package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for a row of three layouts and a label, with no binding logic.
 */
public final class CategoryRowViews {
    public final LinearLayoutCompat first;
    public final MaterialTextView label;
    public final LinearLayoutCompat second;
    public final LinearLayoutCompat third;
    /** first, second and third under the names the share sheet reads. */
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat progressLayout;
    public final LinearLayoutCompat shareOptionsLayout;

    /**
     * label comes last in the parameters, so callers must pass the three layouts first.
     */
    public CategoryRowViews(LinearLayoutCompat first, LinearLayoutCompat second, LinearLayoutCompat third, MaterialTextView label) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.root = first;
        this.progressLayout = second;
        this.shareOptionsLayout = third;
        this.label = label;
    }
}
