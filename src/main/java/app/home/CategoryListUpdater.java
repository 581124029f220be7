/*
 * Bridges NewsCategoryBottomSheet's categoryData observer to its list adapter. ObserverAdapter
 * forwards each emitted value here, invoke replaces the adapter's items with a fresh mutable copy,
 * and the grid then redraws in full.
 */
package app.home;

import app.home.adapters.NewsCategoryListAdapter;
import kotlin.collections.CollectionsKt;
import app.util.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer callback that writes each emitted category list into the bottom sheet's adapter and
 * then calls notifyDataSetChanged on it.
 */
public final class CategoryListUpdater extends Lambda implements UnaryFunction {
    public final NewsCategoryBottomSheet fragment;

    public CategoryListUpdater(NewsCategoryBottomSheet newsCategoryBottomSheet) {
        super(1);
        this.fragment = newsCategoryBottomSheet;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        NewsCategoryListAdapter newsCategoryListAdapter = this.fragment.adapter;
        // adapter is assigned in the sheet's onCreate, which runs before the observer is
        // registered in onViewCreated; if it were still null, Kotlin's uninitialized-property
        // exception is thrown instead.
        if (newsCategoryListAdapter != null) {
            // A null emission fails here with a NullPointerException before the adapter is
            // touched.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // toMutableList builds a new ArrayList, which the cast needs, so the adapter keeps its
            // own copy rather than the observed list.
            newsCategoryListAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
            newsCategoryListAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
