package braberex;

import android.os.Bundle;

import androidx.fragment.app.o_2;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.list.PageAdapter;

/**
 * Creates one CategoryFragment per entry in categoryConfigItems, built from an activity instead of
 * a fragment.
 */
public final class CategoryChildFragmentAdapter extends PageAdapter {

    public List<CategoryConfigItem> categoryConfigItems = new ArrayList<>();

    public CategoryChildFragmentAdapter(FragmentActivity fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public final o_2 q(int i) {
        o_2 categoryFragment;
        int defaultPage = CategoryFragment.DEFAULT_PAGE;
        String json = new Gson().toJson(this.categoryConfigItems.get(i));
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(categoryConfigItems[position])");
        categoryFragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", json);
        bundle.putInt("param2", i);
        categoryFragment.p0(bundle);
        return categoryFragment;
    }

    @Override
    public final int c() {
        return this.categoryConfigItems.size();
    }
}
