package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.model.SportsTabItems;

/**
 * Base for a sports tab item. sportsTabItem is set through the subclass's setVariable(), and its title is
 * shown in the title view.
 */
public abstract class SportsTabItemBinding extends ViewDataBinding {

    public SportsTabItemBinding(Object _bindingComponent, View _root, MaterialCardView card, TextView title) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.title = title;
    }

    public static final int NO_INCLUDED_ID = 0;

    // views
    public final MaterialCardView card;
    public final TextView title;
    // variables
    public SportsTabItems sportsTabItem;

    public static SportsTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.sports_category_item, root, attachToRoot, null);
    }
}
