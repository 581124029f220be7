/*
 * Updates HomeOptionsFragment's district section from an observed list. Each call makes the
 * section visible, then replaces homeDistrictAdapter's items with a copy of the list and refreshes
 * it.
 */
package app.home;

import android.view.View;

import com.dravimex.app.ui.home.HomeOptionsFragment;

import app.home.adapters.HomeDistrictListAdapter;
import kotlin.collections.CollectionsKt;
import app.util.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeDistrictListUpdater extends Lambda implements UnaryFunction {
    public final HomeOptionsFragment fragment;

    public HomeDistrictListUpdater(HomeOptionsFragment homeOptionsFragment) {
        super(1);
        this.fragment = homeOptionsFragment;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        HomeOptionsFragment homeOptionsFragment = this.fragment;
        // The section is shown before the adapter check, so it becomes visible even for an empty
        // list, and also when the adapter is missing and the call then throws.
        homeOptionsFragment.getBinding().districtSection.setVisibility(View.VISIBLE);
        HomeDistrictListAdapter homeDistrictListAdapter = homeOptionsFragment.homeDistrictAdapter;
        if (homeDistrictListAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // A new mutable copy replaces the old items wholesale, and notifyDataSetChanged then
            // redraws every row rather than diffing.
            homeDistrictListAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
            homeDistrictListAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homeDistrictAdapter");
            throw null;
        }
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
