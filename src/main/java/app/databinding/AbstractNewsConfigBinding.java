/*
 * Base for the news source row binding. It holds the card, image and title views plus the
 * NewsConfigItem that the subclass reads when it binds. inflate() inflates the news paper list
 * item layout with a null binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.model.NewsConfigItem;

public abstract class AbstractNewsConfigBinding extends ViewDataBinding {

    /**
     * Zero observed fields, so nothing here registers for property changes.
     */
    public static final int FIELD_COUNT = 0;
    public final MaterialCardView card;
    public final ImageView image;
    public final TextView title;
    public NewsConfigItem mNewsConfigItem;

    public AbstractNewsConfigBinding(final Object _bindingComponent, final View _root
            , final MaterialCardView card
            , final ImageView image
            , final TextView title
    ) {
        super(_bindingComponent, _root, FIELD_COUNT);
        this.card = card;
        this.image = image;
        this.title = title;
    }

    public static AbstractNewsConfigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.news_paper_list_item, root, attachToRoot, null);
    }
}
