/*
 * Connects NewsPaperFragment's observed newspaper list to its adapter. Each emission becomes a
 * fresh ArrayList assigned to the adapter's items, followed by a full redraw.
 */
package app.home;

import com.dravimex.app.ui.home.NewsPaperFragment;

import app.home.adapters.NewsPaperListAdapter;
import kotlin.collections.CollectionsKt;
import app.util.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer callback that writes each emitted list into NewsPaperFragment's adapter and then calls
 * notifyDataSetChanged on it.
 */
public final class NewsPaperListUpdater extends Lambda implements UnaryFunction {
    public final NewsPaperFragment fragment;

    public NewsPaperListUpdater(NewsPaperFragment newsPaperFragment) {
        super(1);
        this.fragment = newsPaperFragment;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // adapter is read on every call; if the fragment has not assigned it yet, Kotlin's
        // UninitializedPropertyAccessException naming adapter is thrown instead.
        NewsPaperListAdapter newsPaperListAdapter = this.fragment.adapter;
        if (newsPaperListAdapter != null) {
            // Null emissions are rejected here with a NullPointerException.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The copy replaces the items outright, so an empty list empties the list on screen.
            newsPaperListAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
            newsPaperListAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
