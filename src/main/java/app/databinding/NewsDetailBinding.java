package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.model.NewsItem;

public abstract class NewsDetailBinding extends ViewDataBinding {
    public final MaterialTextView authorText;
    public final ImageView image;
    public final MaterialTextView dateText;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    /** recyclerView2 (the related news) under the name the detail screen uses. */
    public final RecyclerView newsRecyclerView;
    public final StatefulLayout statefulLayout;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView titleText;
    public final MaterialTextView viewCountText;
    public final WebView webView;
    /**
     * newsItem, title and subtitle hold bound values and start out null.
     */
    public NewsItem newsItem;
    public String title;
    public String subtitle;

    /**
     * Parameter order differs from field order. The RecyclerView and MaterialTextView arguments
     * share types, so swapping two of them compiles but binds the wrong views.
     */
    public NewsDetailBinding(Object paramptr, View root, ImageView image, NestedScrollView scrollView, RecyclerView recyclerView, RecyclerView recyclerView2, StatefulLayout statefulLayout, MaterialTextView titleText, MaterialToolbar toolbar, MaterialTextView dateText,
                             MaterialTextView authorText, MaterialTextView viewCountText, WebView webView) {
        super(paramptr, root, 0);
        this.authorText = authorText;
        this.image = image;
        this.dateText = dateText;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.newsRecyclerView = recyclerView2;
        this.statefulLayout = statefulLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewCountText = viewCountText;
        this.webView = webView;
    }

    public static final int defaultBindingId = 0;

    /**
     * Abstract: each concrete binding decides how a new value reaches its views.
     */
    public abstract void setNews(NewsItem item);

    public abstract void setTitle(String item);

    public abstract void setSubtitle(String item);

    public static NewsDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_detailed_news, root, attachToRoot, null);
    }
}
