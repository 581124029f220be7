package app.home;

import com.dravimex.app.ui.home.NewsPaperFragment;

import app.home.adapters.NewsPaperListAdapter;
import app.util.collections.CollectionUtils;
import app.util.function.UnaryFunction;
import app.util.lang.NoValue;
import app.util.runtime.FunctionBase;
import app.util.runtime.NullChecks;

import java.util.List;

/**
 * Observer callback that writes each emitted list into NewsPaperFragment's adapter and then calls
 * g on it.
 */
public final class NewsPaperListUpdater extends FunctionBase implements UnaryFunction {
    public final NewsPaperFragment fragment;

    public NewsPaperListUpdater(NewsPaperFragment newsPaperFragment) {
        super(1);
        this.fragment = newsPaperFragment;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        NewsPaperListAdapter newsPaperListAdapter = this.fragment.adapter;
        // The adapter is checked before the list, so a missing adapter is reported even when the
        // list is also null.
        if (newsPaperListAdapter != null) {
            NullChecks.checkExpressionNotNull(list, "it");
            newsPaperListAdapter.items = CollectionUtils.toMutableList(list);
            newsPaperListAdapter.g();
        } else {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // The result is always NoValue.INSTANCE.
        return NoValue.INSTANCE;
    }
}
