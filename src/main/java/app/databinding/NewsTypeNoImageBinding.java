/*
 * Abstract data-binding base for a news row without a main image. It holds the card, the publisher
 * icon and three text views handed over by the subclass, plus nullable variables for text size,
 * item and view type that the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.NewsItem;

public abstract class NewsTypeNoImageBinding extends ViewDataBinding {
  /**
   * Assigning 0 in the static block instead of inline means this is not a compile-time constant,
   * so other classes read the field at run time rather than inlining it.
   */
  public static final int NONE;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView publisherIconView;

  @NonNull
  public final MaterialTextView sourceView;

  @NonNull
  public final MaterialTextView publisherView;

  @NonNull
  public final MaterialTextView headlineView;

  /**
   * Each of these may be null. The Impl takes the text size through setVariable() with id 17, the item
   * through setNewsItem and the view type through setViewType. Assigning a field directly flags
   * nothing.
   */
  public Float mTextSize;

  public NewsItem mNewsItem;

  public Integer mViewType;

  static {
    NONE = 0;
  }

  public NewsTypeNoImageBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, ImageView publisherIconView, MaterialTextView sourceView,
      MaterialTextView publisherView, MaterialTextView headlineView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.publisherIconView = publisherIconView;
    this.sourceView = sourceView;
    this.publisherView = publisherView;
    this.headlineView = headlineView;
  }
}
