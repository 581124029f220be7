/*
 * Abstract binding for a language list row. It holds the text view and the LanguageItem variable,
 * and inflate() builds it from the language_list_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.LanguageItem;

public abstract class LanguageItemBinding extends ViewDataBinding {

    public LanguageItemBinding(Object _bindingComponent, View _root, MaterialTextView textView) {
        // No observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static final int NO_INCLUDED_ID = 0;

    // views
    public final MaterialTextView textView;
    // variables
    public LanguageItem languageItem;

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the row
     * itself.
     */
    public static LanguageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.language_list_item, root, attachToRoot, null);
    }
}
