/*
 * Base binding for the about layout: it holds the nine text views and the current AboutItems, and
 * leaves setItem and the binding pass to a subclass. inflate creates a binding for
 * R.layout.fragment_about through ViewDataBinding's inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.AboutItems;

public abstract class AbstractAboutBinding extends ViewDataBinding {
    
    /**
     * Set by the subclass's setItem and read on each binding pass; it may be null, which blanks
     * the views.
     */
    public AboutItems mItem;
    
    public final MaterialTextView eighthText;
    public final MaterialTextView fifthText;
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final MaterialTextView ninthText;
    public final MaterialTextView secondText;
    public final MaterialTextView seventhText;
    public final MaterialTextView sixthText;
    public final MaterialTextView thirdText;
    

    public AbstractAboutBinding(Object bindingComponent, View root, MaterialTextView firstText, MaterialTextView secondText,
        MaterialTextView thirdText, MaterialTextView fourthText, MaterialTextView ninthText,
        MaterialTextView eighthText, MaterialTextView seventhText, MaterialTextView sixthText,
        MaterialTextView fifthText) {
        // DEFAULT_VALUE is passed as the local field count, so no observable fields are tracked
        // for change callbacks.
        super(bindingComponent, root, DEFAULT_VALUE);
        this.eighthText = eighthText;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.ninthText = ninthText;
        this.secondText = secondText;
        this.seventhText = seventhText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
    }

    public abstract void setItem(AboutItems Item);

    public static final int DEFAULT_VALUE = 0;

    public static AbstractAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument means no DataBindingComponent is supplied; attachToRoot decides
        // whether the inflated view is added to root.
        return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_about, root, attachToRoot, null);
    }
}
