/*
 * Binds a news headline row through a base that holds the card, publisher icon, source, publisher
 * and headline views. Three inputs drive it: text size (bit 0x1), the news item (0x2) and the view
 * type (0x4), and 0x8 forces a full pass. executeBindings copies and clears the flags, then
 * updates only the views whose inputs changed. That means the headline size, the texts and icon,
 * or the visibility of the publisher icon and publisher text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsItem;

public final class NewsDetailBindingImpl extends NewsTypeNoImageBinding {
  /**
   * Bits: 0x1 text size, 0x2 news item, 0x4 view type, 0x8 everything; 0x10 and 0x20 appear only
   * on the local copy.
   */
  public long mDirtyFlags = -1L;

  public NewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, one per bound view, with the card as the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 is the card, 1 the headline, 2 the publisher icon, 3 the publisher and 4 the source.
    super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
    this.cardView.setTag(null);
    this.publisherIconView.setTag(null);
    this.sourceView.setTag(null);
    this.publisherView.setTag(null);
    this.headlineView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x8 lies in all three masks (0x9, 0xa, 0xc), so the first pass sets every view.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Float textSize = mTextSize;
    NewsItem newsItem = mNewsItem;
    Integer viewType = mViewType;
    int publisherIconViewVisibility = 0;
    float headlineViewTextSize = 0.0f;
    String newsItemPublisherIcon = null;
    String newsItemSource = null;
    String newsItemPublisher = null;
    String newsItemHeadline = null;
    int publisherViewVisibility = 0;

    // Mask 0x9 means the text size changed or a full pass was requested.
    if ((dirtyFlags & 0x9L) != 0) {
      // read textSize, keeping 0 when it is null
      if ((textSize) != (null)) {
        // Auto-unboxing; a null size keeps 0.0f, which is then applied as the headline size.
        headlineViewTextSize = textSize;
      }
    }
    // Mask 0xa means the item changed or a full pass was requested; with a null item all four
    // strings stay null and the views are cleared.
    if ((dirtyFlags & 0xaL) != 0) {
      // read newsItem != null
      final boolean newsItemNull = (newsItem) != (null);
      if(newsItemNull) {
        // read newsItem.getPublisher()
        newsItemPublisher = newsItem.getPublisher();
        // read newsItem.getPublisherIcon()
        newsItemPublisherIcon = newsItem.getPublisherIcon();
        // read newsItem.getSource()
        newsItemSource = newsItem.getSource();
        // read newsItem.getHeadline()
        newsItemHeadline = newsItem.getTitle();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // read (viewType != null ? viewType : 0) == 1
      final boolean viewType1Int = ((viewType != null) ? viewType : 0) == 1;
      if((dirtyFlags & 0xcL) != 0) {
        if(viewType1Int) {
                // Records the branch on the local copy only; no later check reads these bits.
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

      if (viewType1Int) {
          publisherIconViewVisibility = View.VISIBLE;
          publisherViewVisibility = View.VISIBLE;
      }
      else {
          publisherIconViewVisibility = View.GONE;
          publisherViewVisibility = View.GONE;
      }
    }
    // Mask 0xc means the view type changed or a full pass was requested.
    if ((dirtyFlags & 0xcL) != 0) {
      this.publisherIconView.setVisibility(publisherIconViewVisibility);
      this.publisherView.setVisibility(publisherViewVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The icon is loaded even when its view is GONE.
      ImageBindingAdapter.loadIcon(this.publisherIconView, newsItemPublisherIcon);
      TextViewBindingAdapter.setText(this.sourceView, newsItemSource);
      TextViewBindingAdapter.setText(this.publisherView, newsItemPublisher);
      TextViewBindingAdapter.setText(this.headlineView, newsItemHeadline);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // TextView.setTextSize(float) takes the value in scaled pixels.
      this.headlineView.setTextSize(headlineViewTextSize);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 17 is handled inline; ids 9 and 21 go through the public setters, so both paths flag the
    // same bits.
    if (17 == variableId) {
      this.mTextSize = (Float) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(17);
      requestRebind();
    }
    else if (9 == variableId) {
      setNewsItem((NewsItem) variable);
    }
    else if (21 == variableId) {
      setViewType((Integer) variable);
    }
    else {
      // Unknown ids change nothing and return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Flags bit 0x2 so the next pass rewrites the texts and the icon.
   */
  public void setNewsItem(@Nullable NewsItem NewsItem) {
    this.mNewsItem = NewsItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  /**
   * Flags bit 0x4, so the next pass recomputes the visibility of the publisher icon and the
   * publisher text.
   */
  public void setViewType(@Nullable Integer ViewType) {
    this.mViewType = ViewType;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 alone reaches every mask, so all views are rewritten.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
}
