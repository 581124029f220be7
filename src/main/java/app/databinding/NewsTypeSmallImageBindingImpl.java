/*
 * Binding for a news row with a small image, extending NewsItemBinding. The constructor takes
 * seven tagged views from mapBindings, passes them to the superclass, clears their tags and
 * schedules a first pass with only bit 3 set. setItem, setViewType and the textSize branch of
 * setVariable each store a value, set their bit under the lock and request a rebind.
 * executeBindings then derives values only for the dirty groups and writes each view group only
 * when its mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.NewsItem;

/**
 * Binds one news list entry from a NewsItem, an integer view type and a float text size. It sets
 * the images, the visibility of the video marker, the texts and the title text size.
 */
public final class NewsTypeSmallImageBindingImpl extends NewsItemBinding {

    // bit 0: textSize, bit 1: newsItem, bit 2: viewType, bit 3: initial binding
    public long dirtyFlags = -1L;

    public NewsTypeSmallImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Every view is tagged, so no id table is needed; the array has 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private NewsTypeSmallImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[1]
            , (ImageView) bindings[4], (ImageView) bindings[2], (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.publisherIconView.setTag(null);
        this.videoView.setTag(null);
        this.dateView.setTag(null);
        this.publisherView.setTag(null);
        this.titleView.setTag(null);
        
        // Registering the binding as the root's tag lets it be looked up from the row view later.
        root.setTag(com.dravimex.app.R.id.dataBinding, this);
        
        // This replaces the -1 from the field initialiser before any pass runs, so the first
        // executeBindings sees exactly bit 3.
        synchronized(this) {
                    // Only the initial-binding bit is set, so the first pass runs every block.
                    dirtyFlags = 0x8L;
        }
        // requestRebind schedules the pass rather than running it, so setters called right after
        // construction are folded into that first pass.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, and again after any setter
            // until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so change notifications never cause a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 9 is item, 21 is viewType and 17 is textSize. Unknown ids return false.
        if (9 == variableId) {
            // A null variable passes the cast, so setVariable(9, null) clears the item and hides
            // the video view on the next pass.
            setItem((NewsItem) variable);
        }
        else if (21 == variableId) {
            // Any other boxed number, such as a Long, makes this cast throw ClassCastException.
            setViewType((Integer) variable);
        }
        else if (17 == variableId) {
            // textSize has no setter; it is stored and flagged here directly.
            this.mTextSize = (java.lang.Float) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Id 17 is the same id setVariable matched, so property listeners learn of the text
            // size change.
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writing mNewsItem directly would mark no bit. This setter adds bit 1, so the next pass
     * reloads the images, the texts and the video view.
     */
    public final void setItem(NewsItem Item) {
        this.mNewsItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners hear id 9, the id that setVariable maps to the item.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 2 selects only the visibility block, so changing just the view type reloads no text or
     * images.
     */
    public final void setViewType(Integer ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the fields into locals after the snapshot means one pass uses one consistent set
        // of values.
        java.lang.Float textSize = this.mTextSize;
        NewsItem newsItem = this.mNewsItem;
        // Each default here is overwritten whenever its mask matches, and the view writes below
        // use the same masks, so a default never reaches a view.
        java.lang.String newsItemImage = null;
        java.lang.String newsItemPublisherIcon = null;
        java.lang.String newsItemVideo = null;
        boolean newsItemVideoJavaLangObjectNull = false;
        int newsItemVideoViewVISIBLEViewGONE = 0;
        int publisherVisibility = 0;
        java.lang.String newsItemPublisher = null;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemDateDisplay = null;
        float titleTextSize = 0;
        boolean isViewTypeOne = false;
        java.lang.Integer viewType = this.mViewType;

        // 0xa is bits 1 and 3: item replaced, or the first bind.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null item every string stays null, so the images load with null and the
                // video view is hidden.
                if (newsItem != null) {
                    // read newsItem.getImage()
                    newsItemImage = newsItem.getImage();
                    // read newsItem.getPublisherIcon()
                    newsItemPublisherIcon = newsItem.getPublisherIcon();
                    // read newsItem.getPublisher()
                    newsItemPublisher = newsItem.getPublisher();
                    // read newsItem.getTitle()
                    newsItemTitle = newsItem.getTitle();
                    // read newsItem.getVideo()
                    newsItemVideo = newsItem.getVideo();
                    // read newsItem.getDateDisplay()
                    newsItemDateDisplay = newsItem.getDateDisplay();
                }


                    // read newsItem.getVideo() != null
                    newsItemVideoJavaLangObjectNull = (newsItemVideo) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(newsItemVideoJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read newsItem.getVideo() != null ? View.VISIBLE : View.GONE
                    newsItemVideoViewVISIBLEViewGONE = ((newsItemVideoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is bits 2 and 3: viewType replaced, or the first bind.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read viewType == 1, a missing viewType counting as 0
                    isViewTypeOne = ((viewType == null) ? 0 : viewType.intValue()) == 1;
                if((dirtyFlags & 0xcL) != 0) {
                    if(isViewTypeOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewType == 1 ? View.VISIBLE : View.GONE
                    publisherVisibility = ((isViewTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is bits 0 and 3: textSize replaced, or the first bind.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read textSize != null ? textSize : 0f
                    titleTextSize = ((textSize) != (null)) ? (textSize) : (0f);
        }

        // Publisher visibility lives in the next block, which runs on its own. For example, after
        // setItem alone the flags are 0x2 and 0x2 & 0xc is 0, so the publisher views keep their
        // previous visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            // Both images reload on every item change, receiving null when the item or its URL is
            // null.
            ImageBindingAdapter.loadImage(this.imageView, newsItemImage);
            ImageBindingAdapter.loadIcon(this.publisherIconView, newsItemPublisherIcon);
            // Visible whenever the video link is non-null, even if that string is empty.
            this.videoView.setVisibility(newsItemVideoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dateView, newsItemDateDisplay);
            TextViewBindingAdapter.setText(this.publisherView, newsItemPublisher);
            TextViewBindingAdapter.setText(this.titleView, newsItemTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The publisher icon and publisher views share one visibility. They are visible only when
            // viewType is 1; for example 0, 2 or null hides both.
            this.publisherIconView.setVisibility(publisherVisibility);
            this.publisherView.setVisibility(publisherVisibility);
        }
        // After the first pass, this runs only when setVariable with id 17 has set bit 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // The one-argument setTextSize takes sp units, so a null textSize results in a size of
            // 0.
            this.titleView.setTextSize(titleTextSize);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough, because 0x8 & 0xa, 0x8 & 0xc and 0x8 & 0x9
            // are all non-zero, so bit 3 alone reruns every block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
