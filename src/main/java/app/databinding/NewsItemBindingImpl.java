/*
 * Binds a NewsItem row using four dirty bits: 0x1 for the caption size (id 17), 0x2 for the
 * NewsItem (id 9), 0x4 for the mode (id 21), and 0x8 for a full rebind from the constructor or
 * invalidateAll(). Each setter stores its value, sets its bit, notifies and calls requestRebind().
 * executeBindings() snapshots and clears the flags, then tests one mask per view group: 0x9, 0xa
 * and 0xc. Each mask joins its own bit with 0x8, so a change to one variable rewrites only the
 * views that depend on it.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;
import app.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsItem;

/**
 * Binds a NewsItem row: thumbnail, publisher icon, video badge, date, subtitle and caption. Caption
 * size and mode-driven visibility are separate variables.
 */
public final class NewsItemBindingImpl extends AbstractNewsItemBinding {

    // Pending rebind flags
    public long dirtyFlags = -1L;

    public NewsItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Seven slots: 0 is the card root, 1 the thumbnail, 2 the badge, 3 the caption, 4 the
        // publisher icon, 5 the subtitle and 6 the date.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private NewsItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
        );
        this.thumbnail.setTag(null);
        this.publisherIcon.setTag(null);
        this.badge.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.date.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // No setter uses 0x8, and it falls inside all three masks, so the first pass binds
            // every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is handled inline, while ids 9 and 21 go through the public setters, so direct
        // calls and setVariable() take the same path.
        if (17 == variableId) {
            this.mTextSize = (Float) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else if (9 == variableId) {
            setNewsItem((NewsItem) variable);
        }
        else if (21 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Public so callers can set the item without a variable id; it marks only bit 0x2, so the mode
     * and size views are left alone.
     */
    public final void setNewsItem(NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public final void setMode(Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float textSize = mTextSize;
        NewsItem newsItem = mNewsItem;
        Integer mode = mMode;
        float textSizeValue = 0f;
        // A null size leaves textSizeValue at 0f, which is then applied to the caption when the
        // 0x9 mask matches.
        if ((dirtyFlags & 0x9L) != 0 && textSize != null) {
            textSizeValue = textSize;
        }

        String publisherIconUrl;
        String thumbnailUrl;
        String caption;
        String subtitle;
        String date;
        int badgeVisibility;
        // Example: after only setMode(), the flags are 0x4. Since 0x4 & 0xa is 0, the item block
        // is skipped; since 0x4 & 0xc is 0x4, only the visibility of the publisher icon and
        // subtitle changes.
        long newsItemDirty = dirtyFlags & 0xaL;
        if (newsItemDirty != 0) {
                String videoLink;
                if (newsItem != null) {
                    publisherIconUrl = newsItem.getPublisherIcon();
                    thumbnailUrl = newsItem.getImage();
                    subtitle = newsItem.getPublisher();
                    videoLink = newsItem.getVideo();
                    date = newsItem.getDateDisplay();
                    caption = newsItem.getTitle();
                }
                else {
                    caption = null;
                    publisherIconUrl = null;
                    thumbnailUrl = null;
                    subtitle = null;
                    videoLink = null;
                    date = null;
                }
                // The test is on null alone, so any non-null link value counts as present.
                boolean noVideoLink = videoLink == null;
                if(newsItemDirty != 0) {
                    if(noVideoLink) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The video badge is only shown for items with a video link
                badgeVisibility = noVideoLink ? View.GONE : View.VISIBLE;
        }
        else {
            // These placeholders apply when the item is unchanged; the write block that would use
            // them is skipped by the same mask, so the views keep their current values.
            badgeVisibility = 0;
            caption = null;
            subtitle = null;
            publisherIconUrl = null;
            thumbnailUrl = null;
            date = null;
        }

        int modeVisibility;
        long modeDirty = dirtyFlags & 0xcL;
        if (modeDirty != 0) {
            // Only mode 1 shows the publisher icon and subtitle. Null is read as 0, so it hides them like
            // any other value.
            boolean modeOne = (mode == null ? 0 : mode.intValue()) == 1;
            if(modeDirty != 0) {
                if(modeOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            modeVisibility = modeOne ? View.VISIBLE : View.GONE;
        }
        else {
            modeVisibility = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ImageView thumbnailView = this.thumbnail;
            // The thumbnail request is sized to the view's measured width and height at bind time
            // and skips the memory cache, so each bind decodes the image again instead of reusing
            // an in-memory bitmap.
            MultiTransformation<Bitmap> thumbnailTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(thumbnailView.getContext(), 18));
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(thumbnailView.getContext())
                    .load(thumbnailUrl).skipMemoryCache(true).override(thumbnailView.getMeasuredWidth(), thumbnailView.getMeasuredHeight())
                    .apply(new RequestOptions().transform(thumbnailTransformation)).transform(new CenterCrop(), new RoundedCorners(24));
            thumbnailRequest.dontAnimate().into(thumbnailView);

            ImageBindingAdapter.loadImage(this.publisherIcon, publisherIconUrl);
            this.badge.setVisibility(badgeVisibility);

            // The badge drawable is reloaded on every item or full rebind, whatever the badge's
            // visibility, and may come from the memory cache.
            ImageView badgeView = this.badge;
            RequestManager requestManager = Glide.with(badgeView.getContext());
            Integer badgeResource = R.drawable.youtube;
            // load(Integer) keys the request by the app version and night mode and applies the theme
            requestManager.load(badgeResource).skipMemoryCache(false)
                    .transform(new CenterInside(), new RoundedCorners(10)).into(badgeView);

            TextViewBindingAdapter.setText(this.date, date);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            TextViewBindingAdapter.setText(this.caption, caption);
        }
        // Visibility has its own mask, so a mode change alone does not reload the thumbnail, icon
        // or badge.
        if ((dirtyFlags & 0xcL) != 0) {
            this.publisherIcon.setVisibility(modeVisibility);
            this.subtitle.setVisibility(modeVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.caption.setTextSize(textSizeValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
