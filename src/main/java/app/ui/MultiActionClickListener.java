/*
 * Dispatches one of three click actions by kind. Kind 0 toggles password masking on a
 * PasswordToggleDelegate's field, and 1 opens the category bottom sheet for a
 * PaperWiseNewsActivity. Any other kind flips the news_view_style preference in a SettingsFragment
 * and mirrors the new value on its switch. Target is cast to the type that each kind expects.
 */
package app.ui;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dravimex.app.model.NewsConfigItem;
import com.dravimex.app.model.SectionItem;
import com.dravimex.app.ui.news.paper.PaperWiseNewsActivity;

import app.news.ui.QuickCategoryBottomSheet;
import app.settings.SettingsFragment;
import app.util.PrefsStore;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PasswordToggleDelegate password = (PasswordToggleDelegate) target;
                if (password.editText != null) {
                    // The cursor position is read before the transformation is swapped and
                    // restored afterwards; -1, meaning no selection, is not restored.
                    int selection = password.editText.getSelectionEnd();
                    // A field that is currently masked is unmasked by setting null; otherwise the
                    // shared password mask is applied.
                    boolean hidePassword = password.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    (hidePassword ? password.editText : password.editText).setTransformationMethod(hidePassword ? null : PasswordTransformationMethod.getInstance());
                    if (selection >= 0) {
                        password.editText.setSelection(selection);
                    }

                    password.refreshIconState();
                }
                break;
            }

            case 1: {
                final PaperWiseNewsActivity activity = (PaperWiseNewsActivity) target;
                
                Intrinsics.checkNotNullParameter(activity, "this$0");

                final NewsConfigItem newsConfigItem = activity.newsConfig;
                // An unset newsConfig throws Kotlin's uninitialized property exception, and null
                // sections also throw through checkNotNull.
                if (newsConfigItem != null) {
                    ArrayList<SectionItem> sections = newsConfigItem.getSections();
                    Intrinsics.checkNotNull(sections);
                    QuickCategoryBottomSheet bottomSheetFragment = new QuickCategoryBottomSheet();
                    Bundle bundle = new Bundle();
                    // Sections and the listener are handed over through static fields of
                    // QuickCategoryBottomSheet, not the bundle, so they must be set before show
                    // and are shared by every instance of the sheet.
                    QuickCategoryBottomSheet.sectionItems = sections;
                    QuickCategoryBottomSheet.quickCategoryListener = activity;
                    bundle.putString("param1", "Categories");
                    bottomSheetFragment.setArguments(bundle);
                    bottomSheetFragment.show(activity.getSupportFragmentManager(), "Settings");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("newsConfig");
                    throw null;
                }
                break;
            }

            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                
                PrefsStore appPreferences;
                boolean newsViewStyle = false;
                // The new value is the inverse of the stored one, which defaults to false when
                // unset: stored true writes false, and stored or missing false writes true.
                if (fragment.getPreferences().getBoolean("news_view_style", false)) {
                    appPreferences = fragment.getPreferences();
                } else {
                    appPreferences = fragment.getPreferences();
                    newsViewStyle = true;
                }
                
                appPreferences.setBoolean("news_view_style", newsViewStyle);
                fragment.getBinding().newsStyleSwitch.setChecked(newsViewStyle);
            }
        }
    }
}
