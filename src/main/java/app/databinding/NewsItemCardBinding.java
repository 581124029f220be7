/*
 * Holds the action button, card, progress bar and headline views of a news card together with the
 * item they show. The binding subclass decides which of the button, headline and progress bar are
 * visible.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.NewsItem;

public abstract class NewsItemCardBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView headlineView;

  /**
   * Assigning this field directly flags nothing; the Impl marks a change only when it is set
   * through setVariable() with id 9.
   */
  public NewsItem mNewsItem;

  static {
    NONE = 0;
  }

  public NewsItemCardBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, MaterialCardView cardView, ProgressBar progressBar,
      MaterialTextView headlineView) {
    // 0: no local observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.headlineView = headlineView;
  }
}
