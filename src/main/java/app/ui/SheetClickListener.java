/*
 * One listener class serves several click kinds, chosen by kind, and only kind 1 acts while other
 * kinds ignore the click. For kind 1 the sheet must be a FontSettingsSheet or the cast throws.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.news.detail.FontSettingsSheet;
import com.dravimex.app.ui.common.ControllerActivity;

/**
 * Click handler of a sheet's cards. Kind 1 is the font sheet's settings card: it opens the Settings
 * screen (ControllerActivity, come_from 2) and dismisses the sheet.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object sheet;

    public SheetClickListener(int kind, Object sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            FontSettingsSheet fontSettingsSheet = (FontSettingsSheet) sheet;
            Intent intent = new Intent(fontSettingsSheet.requireContext(), ControllerActivity.class);
            intent.putExtra("come_from", 2);
            fontSettingsSheet.startActivity(intent);
            // Dismissed only after starting the activity, because startActivity needs the sheet
            // still attached.
            fontSettingsSheet.dismiss();
        }
    }
}
