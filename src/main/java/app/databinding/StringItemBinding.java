/*
 * Abstract binding for a trending list row that shows one string. It holds the text view and the
 * text variable, and inflate() builds it from the trending_list_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StringItemBinding extends ViewDataBinding {

    public StringItemBinding(Object _bindingComponent, View _root, MaterialTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static final int NO_INCLUDED_ID = 0;

    // views
    public final MaterialTextView textView;
    // variables
    public String text;

    /**
     * root supplies layout parameters, and the row is added to it only when attachToRoot is true.
     */
    public static StringItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.trending_list_item, root, attachToRoot, null);
    }
}
