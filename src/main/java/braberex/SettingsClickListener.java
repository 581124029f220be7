/*
 * On click, opens a NewsCategoryBottomSheet in the fragment's child fragment manager under the tag
 * "Settings", after storing the fragment in the sheet's static quickCategoryListener field.
 */
package braberex;

import android.os.Bundle;
import android.view.View;

import app.home.NewsCategoryBottomSheet;

public class SettingsClickListener implements View.OnClickListener {

    public final CategoriesWiseNewsFragment fragment;

    public SettingsClickListener(CategoriesWiseNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NewsCategoryBottomSheet bottomSheet = new NewsCategoryBottomSheet();
        Bundle bundle = new Bundle();
        // The field is static and shared by every sheet, so the fragment clicked last replaces any
        // earlier one.
        NewsCategoryBottomSheet.quickCategoryListener = fragment;
        bundle.putString("param2", "");
        bottomSheet.setArguments(bundle);
        bottomSheet.show(fragment.getChildFragmentManager(), "Settings");
    }
}
