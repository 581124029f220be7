package braberex;

import android.os.Bundle;

import androidx.fragment.app.o_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.list.PageAdapter;

/**
 * Creates one CategoryFragment per entry in categoryConfigItems.
 */
public final class CategoryFragmentAdapter extends PageAdapter
{
    public List<CategoryConfigItem> categoryConfigItems = new ArrayList<>();

    public CategoryFragmentAdapter(final o_2 fm) {
        super(fm.E(), fm.i0);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public final o_2 q(final int n) {
        final int i = CategoryFragment.DEFAULT_PAGE;
        final String json = new Gson().toJson(this.categoryConfigItems.get(n));
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(categoryConfigItems[position])");
        final o_2 categoryFragment = new CategoryFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("param1", json);
        bundle.putInt("param2", n);
        categoryFragment.p0(bundle);
        return categoryFragment;
    }

    @Override
    public final int c() {
        return this.categoryConfigItems.size();
    }
}
