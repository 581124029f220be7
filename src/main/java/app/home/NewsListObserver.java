package app.home;

import androidx.recyclerview.widget.RecyclerView;

import news.NewsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Replaces the adapter's items with each emitted list and then calls notifyDataSetChanged() on it. A null list throws
 * instead of clearing the items.
 */
public final class NewsListObserver extends Lambda implements Function1 {
    public final NewsListFragment fragment;

    public NewsListObserver(NewsListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        List notifications = (List) it;
        NewsListFragment fragment = this.fragment;
        NewsAdapter newsAdapter = fragment.adapter;
        // The adapter is assigned in onViewCreated before this observer is attached, so this check only fails
        // if that order changes.
        if (newsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(notifications, "it");
        newsAdapter.setItems(notifications);
        NewsAdapter listAdapter = fragment.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
