package categorypicker;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dravimex.app.model.CategoryConfigItem;

import app.databinding.BottomSheetBinding;

import hc.Intrinsics;

import java.util.Collection;
import java.util.List;

import xb.m_2;

/**
 * Bottom sheet that shows the static categories in a grid and passes a chosen item on to the
 * static listener.
 */
public final class CategoryPickerSheet extends com.google.android.material.bottomsheet.c_2 implements CategoryClickedListener {
    public String title;
    public CategoryAdapter adapter;
    public BottomSheetBinding binding;
    /**
     * Static, so the latest newInstance call sets these for every sheet; only the title travels in
     * the arguments bundle.
     */
    public static List<CategoryConfigItem> categories;
    public static CategoryClickedListener listener;

    /** The factory under the name SwitchingClickListener calls it by. */
    public static final Factory Companion = new Factory();

    public static final class Factory {
        public static CategoryPickerSheet newInstance(List list, CategoryClickedListener categoryClickedListener, String title) {
            CategoryPickerSheet sheet = new CategoryPickerSheet();
            Bundle bundle = new Bundle();
            // Set statically rather than put in the bundle, so they are not restored with the
            // arguments.
            CategoryPickerSheet.categories = list;
            CategoryPickerSheet.listener = categoryClickedListener;
            // Key must match the one read in U.
            bundle.putString("param1", title);
            sheet.p0(bundle);
            return sheet;
        }
    }

    @Override
    public final void U(Bundle bundle) {
        super.U(bundle);
        // A sheet re-created from saved state answers the activity that shows it now.
        if (bundle != null) listener = (CategoryClickedListener) requireActivity();
        BaseBundle baseBundle = this.z;
        if (baseBundle != null) {
            this.title = baseBundle.getString("param1");
            baseBundle.getString("param2");
        }
    }

    @Override
    public final View V(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        BottomSheetBinding inflate = BottomSheetBinding.inflate(this.G(), viewGroup);
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override
    public final void e0() {
        super.e0();
        // adapter is only created in g0, so g0 must have run before this point; otherwise this
        // throws.
        CategoryAdapter categoryAdapter = this.adapter;
        if (categoryAdapter == null) {
            Intrinsics.j("adapter");
            throw null;
        }
        List<CategoryConfigItem> list = categories;
        // Throws if newInstance never set the categories, for example in a sheet created another
        // way.
        if (list == null) {
            Intrinsics.j("categoriesItems");
            throw null;
        }
        // Items are replaced on every call, so the grid always follows the current static list.
        categoryAdapter.items = m_2.J((Collection) list);
        categoryAdapter.f();
        BottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding != null) {
            bottomSheetBinding.titleText.setText(this.title);
        } else {
            Intrinsics.j("binding");
            throw null;
        }
    }

    @Override
    public final void g0(View view) {
        Intrinsics.f(view, "view");
        // The sheet is its own click listener, so row clicks come back to onCategoryClicked.
        this.adapter = new CategoryAdapter(this);
        BottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding != null) {
            // Two columns, laid out vertically.
            bottomSheetBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        } else {
            Intrinsics.j("binding");
            throw null;
        }
        BottomSheetBinding bottomSheetBinding2 = this.binding;
        if (bottomSheetBinding2 != null) {
            CategoryAdapter categoryAdapter = this.adapter;
            if (categoryAdapter != null) {
                bottomSheetBinding2.recyclerView.setAdapter(categoryAdapter);
            } else {
                Intrinsics.j("adapter");
                throw null;
            }
        } else {
            Intrinsics.j("binding");
            throw null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Dismissed for good, not for a rotation: the static host and categories are let go.
        if (!requireActivity().isChangingConfigurations()) {
            categories = null;
            listener = null;
        }
    }

    @Override
    public final void onCategoryClicked(CategoryConfigItem categoryConfigItem, int i) {
        Intrinsics.f(categoryConfigItem, "categoryConfigItem");
        CategoryClickedListener categoryClickedListener = listener;
        if (categoryClickedListener != null) {
            // The listener is notified before s0() runs.
            categoryClickedListener.onCategoryClicked(categoryConfigItem, i);
            s0();
            return;
        }
        // A missing listener throws instead of silently dropping the click.
        Intrinsics.j("quickCategoryItemClicked");
        throw null;
    }
}
