package app.databinding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import binding.ImageBindingAdapter;
import transform.ThumbnailTransformation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsItem;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds a NewsItem row: thumbnail, main image, video badge, date, subtitle and caption. Caption
 * size and mode-driven visibility are separate variables.
 */
public final class NewsItemBindingImpl extends AbstractNewsItemBinding {

    // Pending rebind flags
    public long dirtyFlags = -1L;

    public NewsItemBindingImpl(final androidx.databinding.c_2 bindingComponent, final View root) {
        // Seven slots: 0 is the card root, 1 the thumbnail, 2 the badge, 3 the caption, 4 the
        // image, 5 the subtitle and 6 the date.
        this(bindingComponent, root, ViewDataBinding.l(root, 7, null));
    }

    private NewsItemBindingImpl(final androidx.databinding.c_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
        );
        this.thumbnail.setTag(null);
        this.image.setTag(null);
        this.badge.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.date.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The setters use 0x1 for text size, 0x2 for the item and 0x4 for mode. The initial
            // bit 0x8 is in every mask below, so the first bind applies all views.
            dirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(final int localFieldId, final int index, final Object object) {
        return false;
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean variableSet = true;
        // Text size is stored here directly, while item and mode go through their setters. A value
        // of the wrong type for any id throws ClassCastException.
        if (17 == variableId) {
            this.mTextSize = (Float) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            d(17);
            o();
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

    public final void setNewsItem(NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        d(9);
        o();
    }

    public final void setMode(Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        d(21);
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float textSize = mTextSize;
        NewsItem newsItem = mNewsItem;
        Integer mode = mMode;
        float textSizeValue = 0f;
        // 0x9 means the text size changed or this is the initial bind.
        if ((dirtyFlags & 0x9L) != 0 && textSize != null) {
            textSizeValue = textSize;
        }

        String imageUrl;
        String thumbnailUrl;
        String caption;
        String subtitle;
        String date;
        int badgeVisibility;
        // 0xa means the item changed or this is the initial bind. For example, flags 0x2 reload
        // the item views but leave mode visibility untouched.
        long newsItemDirty = dirtyFlags & 0xaL;
        if (newsItemDirty != 0) {
                String videoLink;
                if (newsItem != null) {
                    imageUrl = newsItem.getImageUrl();
                    thumbnailUrl = newsItem.getThumbnailUrl();
                    subtitle = newsItem.getSubtitle();
                    videoLink = newsItem.getVideoLink();
                    date = newsItem.getDate();
                    caption = newsItem.getCaption();
                }
                else {
                    // A null item has no video link either, so the badge is hidden.
                    caption = null;
                    imageUrl = null;
                    thumbnailUrl = null;
                    subtitle = null;
                    videoLink = null;
                    date = null;
                }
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
            badgeVisibility = 0;
            caption = null;
            subtitle = null;
            imageUrl = null;
            thumbnailUrl = null;
            date = null;
        }

        int modeVisibility;
        // 0xc means the mode changed or this is the initial bind.
        long modeDirty = dirtyFlags & 0xcL;
        if (modeDirty != 0) {
            // Only mode 1 shows the image and subtitle. Null is read as 0, so it hides them like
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
            j3.g_2 thumbnailTransformation = new j3.g_2<>(new s3.i_2(), new ThumbnailTransformation(thumbnailView.getContext(), 18));
            // The thumbnail request uses the view's measured width and height as they are at bind
            // time.
            a4.a_2 thumbnailRequest = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.d(thumbnailView.getContext())
                    .l(thumbnailUrl).r(true)).j(thumbnailView.getMeasuredWidth(), thumbnailView.getMeasuredHeight()))
                    .z((a4.h_2) new a4.h_2().t(thumbnailTransformation, true)).v(new s3.i_2(), new s3.a0_2(24));
            ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) thumbnailRequest.o(w3.h_2.b, Boolean.TRUE)).k()).D(thumbnailView);

            ImageBindingAdapter.loadImage(this.image, imageUrl);
            this.badge.setVisibility(badgeVisibility);

            // The badge always loads the youtube drawable. Whether it shows depends only on
            // badgeVisibility.
            ImageView badgeView = this.badge;
            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(badgeView.getContext());
            Integer badgeResource = R.drawable.youtube;
            com.bumptech.glide.m_2 badgeBuilder = new com.bumptech.glide.m_2<>(requestManager.t, requestManager, Drawable.class, requestManager.u);
            a4.a_2 badgeRequest = badgeBuilder.F(badgeResource);
            Context context = badgeBuilder.T;
            a4.a_2 themedRequest = (com.bumptech.glide.m_2) badgeRequest.s(context.getTheme());
            // The signature key is cached per package and derived from the app version code
            String packageName = context.getPackageName();
            ConcurrentHashMap versionKeys = d4.b_2.a;
            // The map is shared across binds. When two binds race, putIfAbsent keeps the key
            // stored first, and both callers use that same object.
            j3.f_2 versionKey = (j3.f_2) versionKeys.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                // If the package cannot be resolved, a random UUID replaces the version code. Once
                // stored, later binds reuse it from the map.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                d4.d_2 newKey = new d4.d_2(version);
                versionKey = (j3.f_2) versionKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // 0x30 is the night-mode mask of uiMode. These bits are paired with the version key
            // for the badge request.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) themedRequest.p(new d4.a_2(nightMode, versionKey)))
                    .r(false)).v(new s3.j_2(), new s3.a0_2(10))).D(badgeView);

            BindingAdapters.setTextString(this.date, date);
            BindingAdapters.setTextString(this.subtitle, subtitle);
            BindingAdapters.setTextString(this.caption, caption);
        }
        // Mode visibility is applied apart from the item data, so a mode change alone does not
        // reload images.
        if ((dirtyFlags & 0xcL) != 0) {
            this.image.setVisibility(modeVisibility);
            this.subtitle.setVisibility(modeVisibility);
        }
        // A change in text size only resizes the caption.
        if ((dirtyFlags & 0x9L) != 0) {
            this.caption.setTextSize(textSizeValue);
        }
    }
}
