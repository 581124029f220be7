/*
 * Base binding for a live TV card with a logo image, a name text view and the LiveTvItem they
 * show. LiveTvItemRowBinding fills these fields and binds the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.model.LiveTvItem;

public abstract class LiveTvItemBinding extends ViewDataBinding {
    public LiveTvItem liveTvItem;
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView nameView;

    public LiveTvItemBinding(Object _bindingComponent, View _root, MaterialCardView cardView, ImageView imageView, TextView nameView) {
        // Passes a local field count of 0, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
