/*
 * Feeds HomeOptionsFragment's trending list. Every value the observer delivers is copied into the
 * fragment's adapter field, a TrendingSuggestionsListAdapter, which then redraws all rows.
 */
package app.home;

import com.dravimex.app.ui.home.HomeOptionsFragment;

import app.home.adapters.TrendingSuggestionsListAdapter;
import kotlin.collections.CollectionsKt;
import app.util.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer callback that writes each emitted list into HomeOptionsFragment's trending adapter and
 * then calls notifyDataSetChanged on it.
 */
public final class HomeNewsListUpdater extends Lambda implements UnaryFunction {
    public final HomeOptionsFragment fragment;

    public HomeNewsListUpdater(HomeOptionsFragment homeOptionsFragment) {
        super(1);
        this.fragment = homeOptionsFragment;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The fragment's adapter field is read at call time, so an adapter reassigned after
        // registration is the one updated.
        TrendingSuggestionsListAdapter trendingSuggestionsListAdapter = this.fragment.adapter;
        if (trendingSuggestionsListAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // toMutableList yields a new ArrayList, which the cast needs; the adapter holds that
            // copy rather than the observed list.
            trendingSuggestionsListAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
            trendingSuggestionsListAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
