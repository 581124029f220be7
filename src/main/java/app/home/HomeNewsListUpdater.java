package app.home;

import com.dravimex.app.ui.home.HomeOptionsFragment;

import app.home.adapters.TrendingSuggestionsListAdapter;
import app.util.collections.CollectionUtils;
import app.util.function.UnaryFunction;
import app.util.lang.NoValue;
import app.util.runtime.FunctionBase;
import app.util.runtime.NullChecks;

import java.util.List;

/**
 * Observer callback that writes each emitted list into HomeOptionsFragment's trending adapter and
 * then calls g on it.
 */
public final class HomeNewsListUpdater extends FunctionBase implements UnaryFunction {
    public final HomeOptionsFragment fragment;

    public HomeNewsListUpdater(HomeOptionsFragment homeOptionsFragment) {
        super(1);
        this.fragment = homeOptionsFragment;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        TrendingSuggestionsListAdapter trendingSuggestionsListAdapter = this.fragment.adapter;
        // The adapter is checked before the list, so a missing adapter is reported first even for
        // a null list.
        if (trendingSuggestionsListAdapter != null) {
            NullChecks.checkExpressionNotNull(list, "it");
            trendingSuggestionsListAdapter.items = CollectionUtils.toMutableList(list);
            trendingSuggestionsListAdapter.g();
        } else {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // The result is always NoValue.INSTANCE.
        return NoValue.INSTANCE;
    }
}
