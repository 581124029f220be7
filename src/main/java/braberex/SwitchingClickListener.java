/*
 * One click listener class serves two unrelated buttons, chosen by kind. Kind 0 opens a category
 * picker over a CategoriesWiseNewsActivity. Any other kind treats the target as a
 * ThemeChooserFragment, then saves and applies the theme checked in its radio group. The target is
 * stored as Object and cast on each click, so a target whose class does not match the kind fails
 * with a ClassCastException.
 */
package braberex;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import app.category.HomeNewsCategoryViewModel;
import categorypicker.CategoryPickerSheet;
import com.dravimex.app.ui.news.categories.CategoriesWiseNewsActivity;
import kotlin.jvm.internal.Intrinsics;
import app.settings.ThemeChooserFragment;

import java.util.List;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchingClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                final ThemeChooserFragment themeChooserFragment = (ThemeChooserFragment) target;
                Intrinsics.checkNotNullParameter(themeChooserFragment, "this$0");
                View viewById = themeChooserFragment.getBinding().radioGroupTheme.findViewById(themeChooserFragment.getBinding().radioGroupTheme.getCheckedRadioButtonId());
                Intrinsics.checkNotNullExpressionValue(viewById, "binding.radioGroupTheme.\u2026ndViewById(radioButtonID)");
                // The theme is the checked button's position among the group's children. Positions
                // 0, 1 and 2 are named System default, Light and Dark, and any other position is
                // stored as given but named System default.
                int indexOfChild = themeChooserFragment.getBinding().radioGroupTheme.indexOfChild(viewById);
                themeChooserFragment.getSharedPreference().setInt("app_theme", indexOfChild);
                themeChooserFragment.getSharedPreference().setString("app_theme_name", (indexOfChild == 0) ? "System default" : ((indexOfChild == 1) ? "Light" : ((indexOfChild == 2) ? "Dark" : "System default")));
                // From API 29 the stored index is read back with a default of 0, so a missing
                // value follows the system. Index 1 gives light, 2 gives dark, and any other value
                // leaves the night mode unchanged.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (themeChooserFragment.getSharedPreference().sharedPref.getInt("app_theme", 0) == 0) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    } else if (themeChooserFragment.getSharedPreference().sharedPref.getInt("app_theme", 0) != 1) {
                        if (themeChooserFragment.getSharedPreference().sharedPref.getInt("app_theme", 0) == 2) {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        }
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    }
                } else if (themeChooserFragment.getSharedPreference().sharedPref.getInt("app_theme", 1) != 1) {
                    if (themeChooserFragment.getSharedPreference().sharedPref.getInt("app_theme", 1) == 2) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // The chooser is dismissed after the choice is saved, whether or not a night mode
                // was applied.
                themeChooserFragment.dismiss();

                break;
            case 0:
                final CategoriesWiseNewsActivity categoriesWiseNewsActivity = (CategoriesWiseNewsActivity) target;
                Intrinsics.checkNotNullParameter(categoriesWiseNewsActivity, "this$0");
                HomeNewsCategoryViewModel viewModel = categoriesWiseNewsActivity.viewModel;
                // The activity's viewModel must be set before the click, or this throws.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Object categoryData = viewModel.categoryData.getValue();
                // categoryData must already hold a value, and checkNotNull throws while it is
                // still null.
                Intrinsics.checkNotNull(categoryData);
                // "Categories" is passed both as newInstance's third argument and as the fragment
                // tag for show.
                CategoryPickerSheet.Companion.newInstance((List) categoryData, categoriesWiseNewsActivity, "Categories").show(categoriesWiseNewsActivity.getSupportFragmentManager(), "Categories");
                break;
        }

    }
}
