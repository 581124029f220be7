/*
 * Data binding for the news detail screen. The constructor maps the layout's views into a 15-slot
 * array, passes most of them to the NewsDetailBinding superclass, clears their tags and schedules
 * a first full pass. setNews, setTitle and setSubtitle each store a value, set a dirty bit under
 * the object lock and request a rebind. executeBindings later takes a snapshot of the bits and
 * writes only the views affected. invalidateAll puts back the initial bit, so the next pass
 * rewrites everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;

/**
 * Binds a news item, a title and a subtitle onto the detail layout. Each setter marks its own
 * dirty bit, and executeBindings refreshes only the views that read that value.
 */
public final class FragmentDetailedNewsBindingImpl extends NewsDetailBinding {
    /**
     * Maps layout ids to slots in the bindings array. These views get no binding expression and
     * only fill the superclass fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits: 1 title, 2 news, 4 subtitle, 8 initial rebind
    public long dirtyFlags;
    /**
     * Slot 1 of the bindings array is kept here rather than in the superclass. It shows the
     * thumbnail derived from the title variable.
     */
    public final ImageView thumbnailView;

    static {
        // Slots 7 to 14 are filled by looking up these ids. The lower slots are filled without
        // this table.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.stateful, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.appCompatTextView11, 10);
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.txtRelatedNews, 13);
        sViewsWithIds.put(R.id.recyclerViewRelatedNews, 14);
    }

    /**
     * The public entry point maps the views and then delegates to the private constructor.
     */
    public FragmentDetailedNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 must stay one more than the highest slot used here (14).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentDetailedNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (NestedScrollView) bindings[9], (RecyclerView) bindings[12], (RecyclerView) bindings[14], (StatefulLayout) bindings[8], (MaterialTextView) bindings[3], (MaterialToolbar) bindings[7], (MaterialTextView) bindings[13], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (WebView) bindings[5]);
        // This -1 is replaced by 8 further down, before any rebind is requested.
        this.dirtyFlags = -1;
        this.image.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.thumbnailView = (ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        // Storing the binding as the root's tag lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Bit 8 is part of every mask in executeBindings, so the first pass writes all bound views
        // even before any setter has run.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // requestRebind schedules executeBindings instead of running it here, so setters called
        // right after construction join the same first pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs after this sets its bit again and
        // requests another rebind, so no change is dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read into locals once, so a setter running during the pass does not
        // change the values this pass writes.
        String title = this.title;
        NewsItem newsItem = this.newsItem;
        String subtitle = this.subtitle;
        int imageVisibility = 0;
        String imageUrl = null;
        // 10 = news (2) | initial (8). After setNews alone the flags are 2: 2 & 10 = 2 runs this
        // block, while 2 & 9 and 2 & 12 are 0, so the thumbnail and author are left untouched.
        long newsDirty = 10 & dirtyFlags;
        String dateDisplayText;
        String newsTitle;
        int webViewVisibility;
        if (newsDirty != 0) {
            String videoUrl;
            // A null news item clears these texts and hides both the image and the web view.
            if (newsItem != null) {
                imageUrl = newsItem.getImage();
                dateDisplayText = newsItem.getDateDisplay();
                videoUrl = newsItem.getVideo();
                newsTitle = newsItem.getTitle();
            } else {
                newsTitle = null;
                dateDisplayText = null;
                videoUrl = null;
            }
            boolean imageUrlNotNull = imageUrl != null;
            boolean videoUrlNotNull = videoUrl != null;
            if (newsDirty != 0) {
                dirtyFlags = imageUrlNotNull ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags = videoUrlNotNull ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            // A missing URL collapses the view instead of leaving empty space.
            imageVisibility = imageUrlNotNull ? View.VISIBLE : View.GONE;
            // A video URL makes the web view visible even when it is an empty string; only null
            // hides it.
            webViewVisibility = videoUrlNotNull ? View.VISIBLE : View.GONE;
        } else {
            dateDisplayText = null;
            newsTitle = null;
            // This value is never applied, because the block that uses it runs only when mask 10
            // matched.
            webViewVisibility = 0;
        }
        // Inside the branch above, dirtyFlags only gained bits 16 to 128, and none of them
        // overlaps mask 10. So this test is true exactly when newsDirty was non-zero.
        if ((10 & dirtyFlags) != 0) {
            this.image.setVisibility(imageVisibility);
            // The image adapter is called even with a null URL, after the view has been hidden.
            ImageBindingAdapter.setImageUrl(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.dateText, dateDisplayText);
            TextViewBindingAdapter.setText(this.titleText, newsTitle);
            this.webView.setVisibility(webViewVisibility);
        }
        // 9 = title (1) | initial (8).
        if ((dirtyFlags & 9) != 0) {
            // The thumbnail comes from the title string passed to setTitle, not from the news
            // item. titleText, above, shows the item's own title.
            ImageBindingAdapter.setThumbnail(this.thumbnailView, title);
        }
        // 12 = subtitle (4) | initial (8).
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.authorText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 11, 9 and 15 select title, news and subtitle. Any other id returns false and leaves
        // state unchanged. A value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            // A null variable passes the cast, so setVariable with id 11 and null clears the
            // title.
            setTitle((String) variable);
        } else if (9 == variableId) {
            setNews((NewsItem) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setNews(NewsItem news) {
        // The field is written before the bit is set, so the pass that requestRebind triggers sees
        // the new value.
        this.newsItem = news;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property listeners hear id 9, the same id that setVariable maps to news.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // Unlike news, there is no null branch here: a null title goes straight to setThumbnail on
        // the next pass.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // A null subtitle is passed on to setText for the author line.
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. That does no harm, because 8 &
            // 10, 8 & 9 and 8 & 12 are all non-zero, so bit 8 alone selects every block.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
