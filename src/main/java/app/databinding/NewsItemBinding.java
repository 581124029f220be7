/*
 * Stores the views of a news item row and three inputs for a subclass to read: a text size, the
 * news item and a view type. The constructor only keeps the view references and tells
 * ViewDataBinding it watches no observable fields. Nothing here writes to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.NewsItem;

/**
 * Base for the news item: card, image, publisher icon, video marker, date, publisher and title views.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView publisherIconView;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final MaterialTextView dateView;

  @NonNull
  public final MaterialTextView publisherView;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Boxed, so it may be null.
   */
  public Float mTextSize;

  /**
   * May be null; nothing in this class guards against that.
   */
  public NewsItem mNewsItem;

  /**
   * Boxed, so it may be null.
   */
  public Integer mViewType;

  static {
    NONE = 0;
  }

  public NewsItemBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, ImageView imageView, ImageView publisherIconView,
      ImageView videoView, MaterialTextView dateView, MaterialTextView publisherView,
      MaterialTextView titleView) {
    // 0: no local observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.publisherIconView = publisherIconView;
    this.videoView = videoView;
    this.dateView = dateView;
    this.publisherView = publisherView;
    this.titleView = titleView;
  }
}
