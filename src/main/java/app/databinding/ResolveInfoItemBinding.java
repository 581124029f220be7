/*
 * Base binding for an app card that holds a card, an icon image and a name text view, plus the
 * ResolveInfo they show. AppInfoItemBinding fills the views and binds the ResolveInfo.
 */
package app.databinding;

import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ResolveInfoItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public ResolveInfo resolveInfo;
    public final TextView nameView;

    public ResolveInfoItemBinding(Object _bindingComponent, View _root, MaterialCardView cardView, ImageView imageView, TextView nameView) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
