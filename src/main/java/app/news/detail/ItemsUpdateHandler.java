/*
 * Callback that receives the related-news list, shows its heading and loads the list into the
 * fragment's NewsAdapter.
 */
package app.news.detail;

import androidx.recyclerview.widget.RecyclerView;

import news.NewsAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ItemsUpdateHandler extends Lambda implements Function1 {
    public final DetailedNewsFragment fragment;

    public ItemsUpdateHandler(DetailedNewsFragment detailedNewsFragment) {
        super(1);
        this.fragment = detailedNewsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        DetailedNewsFragment detailedNewsFragment = this.fragment;
        detailedNewsFragment.getBinding().relatedNewsTitle.setVisibility(View.VISIBLE);
        NewsAdapter newsAdapter = detailedNewsFragment.newsAdapter;
        // viewType is set before the items so that rows created by the full refresh below use
        // variant 1. notifyDataSetChanged redraws every row because no diff is computed.
        newsAdapter.viewType = 1;
        newsAdapter.setItems(list);
        newsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
