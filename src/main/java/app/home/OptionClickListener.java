/*
 * Click listener whose kind picks the action. Kind 0 opens ControllerActivity from
 * HomeOptionsFragment with come_from 6 and a fixed Tamil title, and any other value dismisses a
 * ThemeChooserFragment. owner is cast per kind, so pairing a kind with the wrong fragment type
 * throws ClassCastException when clicked.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravimex.app.ui.common.ControllerActivity;
import com.dravimex.app.ui.home.HomeOptionsFragment;

import app.settings.ThemeChooserFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as a plain Fragment and narrowed to the concrete type in onClick.
     */
    public final Fragment owner;

    public OptionClickListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeOptionsFragment fragment = (HomeOptionsFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent intent = new Intent(fragment.requireContext(), ControllerActivity.class);
                intent.putExtra("come_from", 6);
                intent.putExtra("title_text", "இன்றைய விலை");
                fragment.startActivity(intent);
                break;
            }
            default: {
                ThemeChooserFragment fragment = (ThemeChooserFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Closes the theme chooser itself; the clicked view v is not used.
                fragment.dismiss();
                break;
            }
        }
    }
}
