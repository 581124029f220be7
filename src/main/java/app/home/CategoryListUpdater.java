package app.home;

import app.home.adapters.NewsCategoryListAdapter;
import app.util.collections.CollectionUtils;
import app.util.function.UnaryFunction;
import app.util.lang.NoValue;
import app.util.runtime.FunctionBase;
import app.util.runtime.NullChecks;

import java.util.List;

/**
 * Observer callback that writes each emitted category list into the bottom sheet's adapter and
 * then calls g on it.
 */
public final class CategoryListUpdater extends FunctionBase implements UnaryFunction {
    public final NewsCategoryBottomSheet fragment;

    public CategoryListUpdater(NewsCategoryBottomSheet newsCategoryBottomSheet) {
        super(1);
        this.fragment = newsCategoryBottomSheet;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        NewsCategoryListAdapter newsCategoryListAdapter = this.fragment.adapter;
        if (newsCategoryListAdapter != null) {
            // The adapter is checked before the list, so a missing adapter is reported even when
            // the list is also null.
            NullChecks.checkExpressionNotNull(list, "it");
            newsCategoryListAdapter.items = CollectionUtils.toMutableList(list);
            newsCategoryListAdapter.g();
        } else {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // The result is always NoValue.INSTANCE.
        return NoValue.INSTANCE;
    }
}
