/*
 * Receives each new bookmark list from the bookmarks view model, where BookmarksFragment registers
 * it inside a LambdaObserver. It pushes the list into the fragment's NewsAdapter and then redraws
 * the whole RecyclerView.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import news.NewsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BookmarkListObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final BookmarksFragment fragment;

    public BookmarkListObserver(BookmarksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // This is an unchecked cast to a raw List, so a value that is not a list throws
        // ClassCastException.
        List list = (List) o;
        BookmarksFragment fragment = this.fragment;
        NewsAdapter adapter = fragment.adapter;
        // The adapter is created in onViewCreated before this observer is registered, so this
        // check fails only if that order changes.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setItems(list);
        RecyclerView.Adapter listAdapter = fragment.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // This is a full refresh that redraws every row, not a set of per-item change
        // notifications.
        listAdapter.notifyDataSetChanged();
        // A Kotlin Function1 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
