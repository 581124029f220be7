/*
 * Base for the app listing row binding. It keeps final references to the action button, icon,
 * card, description and subtitle views, which the subclass constructor passes in after mapping the
 * layout. It also holds the MoreAppsItem that the subclass's executeBindings() reads. No inflate()
 * is declared here, so instances come from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.MoreAppsItem;

public abstract class AbstractMoreAppsItemBinding extends ViewDataBinding {

    /**
     * Zero observed fields, so no observable object is watched for changes.
     */
    public static final int FIELD_COUNT = 0;
    public final MaterialButton button;
    public final ImageView icon;
    public final MaterialCardView card;
    public final MaterialTextView description;
    public final MaterialTextView subtitle;
    /**
     * Written only by the subclass's setVariable(). It may be null, and then the bind shows an Install
     * button with null texts.
     */
    public MoreAppsItem mMoreAppsItem;

    public AbstractMoreAppsItemBinding(final Object _bindingComponent, final View _root
            , final MaterialButton button
            , final ImageView icon
            , final MaterialCardView card
            , final MaterialTextView description
            , final MaterialTextView subtitle
    ) {
        super(_bindingComponent, _root, FIELD_COUNT);
        this.button = button;
        this.icon = icon;
        this.card = card;
        this.description = description;
        this.subtitle = subtitle;
    }
}
