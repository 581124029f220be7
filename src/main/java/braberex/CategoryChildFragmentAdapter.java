/*
 * Supplies a ViewPager2 with pages, each a CategoryFragment whose arguments carry one category
 * item as JSON and its index. The adapter is built from a FragmentActivity, so pages go to that
 * activity's fragment manager.
 */
package braberex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates one CategoryFragment per entry in categoryConfigItems, built from an activity instead of
 * a fragment.
 */
public final class CategoryChildFragmentAdapter extends FragmentStateAdapter {

    public List<CategoryConfigItem> categoryConfigItems = new ArrayList<>();

    public CategoryChildFragmentAdapter(FragmentActivity fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment categoryFragment;
        // "param1" holds the Gson JSON that CategoryFragment parses back into a
        // CategoryConfigItem, and "param2" holds the position. A position past the end of the list
        // throws from get.
        String json = new Gson().toJson(this.categoryConfigItems.get(position));
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(categoryConfigItems[position])");
        categoryFragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", json);
        bundle.putInt("param2", position);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @Override
    public final int getItemCount() {
        // The list starts empty, so the count is 0 until items are added to categoryConfigItems.
        return this.categoryConfigItems.size();
    }
}
