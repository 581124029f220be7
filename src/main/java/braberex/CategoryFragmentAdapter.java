/*
 * Supplies ViewPager2 pages like CategoryChildFragmentAdapter, but hosted by a parent fragment.
 * Pages live in that fragment's child fragment manager and follow its lifecycle, and each one is a
 * CategoryFragment given one item's JSON ("param1") and its index ("param2").
 */
package braberex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFragmentAdapter extends FragmentStateAdapter
{
    public List<CategoryConfigItem> categoryConfigItems = new ArrayList<>();

    public CategoryFragmentAdapter(final Fragment fm) {
        super(fm.getChildFragmentManager(), fm.getLifecycle());
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public final Fragment createFragment(final int position) {
        final String json = new Gson().toJson(this.categoryConfigItems.get(position));
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(categoryConfigItems[position])");
        final Fragment categoryFragment = new CategoryFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("param1", json);
        bundle.putInt("param2", position);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @Override
    public final int getItemCount() {
        // An empty list reports no pages, and the count follows the list's current size on each
        // call.
        return this.categoryConfigItems.size();
    }
}
