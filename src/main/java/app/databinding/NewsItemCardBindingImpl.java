/*
 * Shows a news card that switches between a loading state and a ready state. While the item
 * reports loading, the progress bar is visible and the action button and headline are hidden;
 * otherwise it is the reverse. setVariable flags bit 0x1, and the constructor and invalidateAll
 * flag 0x2. executeBindings acts on both through the mask 0x3.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsItem;

public final class NewsItemCardBindingImpl extends NewsItemCardBinding {
  /**
   * -1 marks every bit until the constructor narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public NewsItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: card 0, headline 1, action button 2, progress bar 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private NewsItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialCardView) bindings[0], (ProgressBar) bindings[3], (MaterialTextView) bindings[1]);
    this.actionButton.setTag(null);
    this.cardView.setTag(null);
    this.progressBar.setTag(null);
    this.headlineView.setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 lies inside the 0x3 mask, so the first executeBindings() pass sets every view even before an
      // item is given.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen under one lock, so a flag set meanwhile by setVariable() is kept for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewsItem newsItem = mNewsItem;
    int progressBarVisibility = 0;
    int actionButtonVisibility = 0;
    int headlineViewVisibility = 0;
    String newsItemHeadline = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Stays false for a null item, so a card with no item shows the button and an empty
        // headline and hides the progress bar.
        boolean newsItemWaiting = false;

        if (newsItem != null) {
          // read newsItem.isWaiting()
          newsItemWaiting = newsItem.getLoading();
          // read newsItem.getHeadline()
          newsItemHeadline = newsItem.getTitle();
        }
        // These bits only record the branch on the local copy; nothing after this reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(newsItemWaiting) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }

        // read newsItem.isWaiting() ? View.VISIBLE : View.GONE
        progressBarVisibility = newsItemWaiting ? View.VISIBLE : View.GONE;
        // read newsItem.isWaiting() ? View.GONE : View.VISIBLE
        actionButtonVisibility = newsItemWaiting ? View.GONE : View.VISIBLE;
        // read newsItem.isWaiting() ? View.GONE : View.VISIBLE
        headlineViewVisibility = newsItemWaiting ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.actionButton.setVisibility(actionButtonVisibility);
      this.progressBar.setVisibility(progressBarVisibility);
      // The headline text is written even while the headline is hidden.
      TextViewBindingAdapter.setText(this.headlineView, newsItemHeadline);
      this.headlineView.setVisibility(headlineViewVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for any unprocessed bit, including the initial 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 9 is accepted; any other id leaves state untouched and returns false.
    if (9 == variableId) {
      this.mNewsItem = (NewsItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    switch (localFieldId) {
      // No observable fields are watched, so field changes never cause a rebind.
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting 0x2 alone is enough for the 0x3 mask to rewrite every view.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
