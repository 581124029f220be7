/*
 * Tap handler that sends one HomeOptionItem, fixed at construction, to the home option callback
 * held by a HeadingAdapter.
 */
package app.home.adapters;

import android.view.View;

import com.dravimex.app.model.HomeOptionItem;
import kotlin.jvm.internal.Intrinsics;

public final class HomeOptionClickListener implements View.OnClickListener {
    public final HeadingAdapter owner;
    public final HomeOptionItem homeOption;

    public HomeOptionClickListener( HeadingAdapter owner, int position, HomeOptionItem homeOption) {
        this.owner = owner;
        this.homeOption = homeOption;
    }

    @Override
    public void onClick(View v) {
        HeadingAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        HomeOptionItem item = this.homeOption;
        Intrinsics.checkNotNullParameter(item, "$homeOptionItem");
        // The stored item is sent as is, not looked up by position, so later changes to the
        // adapter's list don't change what this tap reports.
        adapter.itemClickListener.onHomeOptionClick(item);
    }
}
