/*
 * Base for the news row binding. It holds the six views that the subclass maps from the layout and
 * three separately set variables: the caption size, the NewsItem and the mode. The subclass tracks
 * each variable with its own dirty bit, so one can change without rebinding the views of the
 * others.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.NewsItem;

public abstract class AbstractNewsItemBinding extends ViewDataBinding {

    public static final int FIELD_COUNT = 0;
    public final ImageView thumbnail;
    public final ImageView publisherIcon;
    public final ImageView badge;
    public final MaterialTextView date;
    public final MaterialTextView subtitle;
    public final MaterialTextView caption;
    /**
     * Boxed, so it can be null; if it is null when the subclass rebinds the size, the caption gets
     * a text size of 0.
     */
    public Float mTextSize;
    public NewsItem mNewsItem;
    public Integer mMode;

    public AbstractNewsItemBinding(final Object _bindingComponent, final View _root
            , final ImageView thumbnail
            , final ImageView publisherIcon
            , final ImageView badge
            , final MaterialTextView date
            , final MaterialTextView subtitle
            , final MaterialTextView caption
    ) {
        super(_bindingComponent, _root, FIELD_COUNT);
        this.thumbnail = thumbnail;
        this.publisherIcon = publisherIcon;
        this.badge = badge;
        this.date = date;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
