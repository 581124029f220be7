/*
 * Refreshes HomeOptionsFragment's heading row whenever its observed list emits. invoke copies the
 * list into adapterHeading and redraws it, and fails with an uninitialized-property error if
 * adapterHeading was never assigned.
 */
package app.home;

import com.dravimex.app.ui.home.HomeOptionsFragment;

import app.home.adapters.HeadingAdapter;
import kotlin.collections.CollectionsKt;
import app.util.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer callback that writes each emitted list into HomeOptionsFragment's heading adapter and
 * then calls notifyDataSetChanged on it.
 */
public final class HomeHeadingListUpdater extends Lambda implements UnaryFunction {
    public final HomeOptionsFragment fragment;

    public HomeHeadingListUpdater(HomeOptionsFragment homeOptionsFragment) {
        super(1);
        this.fragment = homeOptionsFragment;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        HeadingAdapter headingAdapter = this.fragment.adapterHeading;
        if (headingAdapter != null) {
            // A null emission throws a NullPointerException here, before the adapter changes.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The copy replaces items outright, so an empty list clears the headings.
            headingAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
            headingAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterHeading");
            throw null;
        }
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
