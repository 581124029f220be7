/*
 * Abstract binding for one live TV card. It holds the card, logo and name views plus the item
 * variable, and inflate builds a binding from the live_tv_list_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.model.LiveTvItem;

/**
 * Base for a live TV card. The subclass loads liveTvItem's logo into image and its name into
 * title.
 */
public abstract class LiveTvListItemBinding extends ViewDataBinding {

    public LiveTvListItemBinding(Object _bindingComponent, View _root, MaterialCardView card, ImageView image, TextView title) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.image = image;
        this.title = title;
    }

    public static final int NO_INCLUDED_ID = 0;

    // views
    public final MaterialCardView card;
    public final ImageView image;
    public final TextView title;
    // variables
    public LiveTvItem liveTvItem;

    public static LiveTvListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the card is returned unattached, as list adapters need. root
        // then only supplies the layout parameters.
        return inflateInternal(inflater, com.dravimex.app.R.layout.live_tv_list_item, root, attachToRoot, null);
    }
}
