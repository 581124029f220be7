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
    public final MaterialTextView relatedNewsTitle;
    public final RecyclerView recyclerView;
    public final RecyclerView newsRecyclerView;
    public final StatefulLayout statefulLayout;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView dateText;
    public final MaterialTextView titleText;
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
    public NewsDetailBinding(Object bindingComponent, View root, ImageView image, NestedScrollView scrollView, RecyclerView recyclerView, RecyclerView newsRecyclerView, StatefulLayout statefulLayout, MaterialTextView dateText, MaterialToolbar toolbar, MaterialTextView relatedNewsTitle,
                             MaterialTextView authorText, MaterialTextView titleText, WebView webView) {
        super(bindingComponent, root, 0);
        this.authorText = authorText;
        this.image = image;
        this.relatedNewsTitle = relatedNewsTitle;
        this.recyclerView = recyclerView;
        this.newsRecyclerView = newsRecyclerView;
        this.statefulLayout = statefulLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.titleText = titleText;
        this.webView = webView;
    }

    public static final int defaultBindingId = 0;

    /**
     * Abstract: each concrete binding decides how a new value reaches its views.
     */
    public abstract void setNews(NewsItem item);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public static NewsDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_detailed_news, root, attachToRoot, null);
    }
}
