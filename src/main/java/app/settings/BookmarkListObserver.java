package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import news.NewsAdapter;

public final class BookmarkListObserver extends hc.k_2 implements gc.l_2 {
    public final BookmarksFragment fragment;

    public BookmarkListObserver(BookmarksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object o) {
        List list = (List) o;
        BookmarksFragment fragment = this.fragment;
        NewsAdapter adapter = fragment.adapter;
        if (adapter == null) {
            hc.j_2.j("adapter");
            throw null;
        }
        // The whole list is replaced and every row redrawn, because the adapter is not told which
        // items changed.
        adapter.setItems(list);
        RecyclerView.Adapter listAdapter = fragment.adapter;
        if (listAdapter == null) {
            hc.j_2.j("adapter");
            throw null;
        }
        listAdapter.notifyDataSetChanged();
        return wb.i_2.a;
    }
}
