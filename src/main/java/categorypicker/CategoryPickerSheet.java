/*
 * Bottom sheet that shows categories in a two-column staggered grid under a title, passes the
 * tapped one to a caller-supplied listener and then closes. Factory.newInstance puts the list and
 * listener in static fields and the title in the arguments bundle. onCreate reads the title back,
 * onCreateView inflates the layout, onViewCreated builds the adapter with the sheet as its
 * listener, and onStart copies the list into it. A tap runs from the adapter to onCategoryClicked,
 * then to the static listener, then dismiss. The static fields are cleared on a final dismissal
 * but kept across configuration changes.
 */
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

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CategoryPickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements CategoryClickedListener {
    public String title;
    public CategoryAdapter adapter;
    public BottomSheetBinding binding;
    /**
     * Static, and not in the arguments bundle, so a sheet that the system re-creates still finds
     * the list.
     */
    public static List<CategoryConfigItem> categories;
    /**
     * Static. On re-creation onCreate sets it to the host activity, so that activity has to
     * implement CategoryClickedListener or the cast in onCreate throws.
     */
    public static CategoryClickedListener listener;

    /** The factory under the name SwitchingClickListener calls it by. */
    public static final Factory Companion = new Factory();

    public static final class Factory {
        /**
         * All sheets share the static fields, so calling this again replaces the list and listener
         * for any sheet that is already open.
         */
        public static CategoryPickerSheet newInstance(List list, CategoryClickedListener categoryClickedListener, String title) {
            CategoryPickerSheet sheet = new CategoryPickerSheet();
            Bundle bundle = new Bundle();
            CategoryPickerSheet.categories = list;
            CategoryPickerSheet.listener = categoryClickedListener;
            // Key must match the one read in onCreate.
            bundle.putString("param1", title);
            sheet.setArguments(bundle);
            return sheet;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A sheet re-created from saved state answers the activity that shows it now.
        if (bundle != null) listener = (CategoryClickedListener) requireActivity();
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            this.title = baseBundle.getString("param1");
            baseBundle.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BottomSheetBinding inflate = BottomSheetBinding.inflate(this.getLayoutInflater(), viewGroup);
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // adapter is only created in onViewCreated, so onViewCreated must have run before this point; otherwise this
        // throws.
        CategoryAdapter categoryAdapter = this.adapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List<CategoryConfigItem> list = categories;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoriesItems");
            throw null;
        }
        // toMutableList copies the static list, so later changes to it don't reach the adapter.
        // This runs on every start, so the rows are rebuilt each time the sheet becomes visible
        // again.
        categoryAdapter.items = (ArrayList) CollectionsKt.toMutableList((Collection) list);
        categoryAdapter.notifyDataSetChanged();
        BottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding != null) {
            // title is null if no arguments were set, and the text view is then left empty.
            bottomSheetBinding.titleText.setText(this.title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new adapter is made each time the view is created. The sheet is its listener, so taps
        // come back through onCategoryClicked.
        this.adapter = new CategoryAdapter(this);
        BottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding != null) {
            // Two spans laid out vertically, so the categories fill two columns that grow
            // downward.
            bottomSheetBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomSheetBinding sheetBinding = this.binding;
        if (sheetBinding != null) {
            CategoryAdapter categoryAdapter = this.adapter;
            if (categoryAdapter != null) {
                sheetBinding.recyclerView.setAdapter(categoryAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Dismissed for good, not for a rotation: the static host and categories are let go.
        if (!requireActivity().isChangingConfigurations()) {
            categories = null;
            listener = null;
        }
    }

    @Override
    public final void onCategoryClicked(CategoryConfigItem categoryConfigItem, int i) {
        Intrinsics.checkNotNullParameter(categoryConfigItem, "categoryConfigItem");
        // Once a final dismissal has cleared the listener, a click reaches the throw below and is
        // not silently dropped.
        CategoryClickedListener categoryClickedListener = listener;
        if (categoryClickedListener != null) {
            // The listener is notified before dismiss() runs.
            categoryClickedListener.onCategoryClicked(categoryConfigItem, i);
            dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("quickCategoryItemClicked");
        throw null;
    }
}
