/*
 * Bottom sheet whose whole content is one padded text view built in code; a tap calls the
 * activity's onControlClick and then closes the sheet. The activity comes in through the
 * constructor and is kept in a field.
 */
package com.dravimex.app.playersettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import com.dravimex.app.ui.videoplayer.YoutubePlayerActivity;

/**
 * The player's settings sheet: its one option takes the player back to full screen.
 */
public final class PlayerSettingsDialog extends BottomSheetDialogFragment {
    public final YoutubePlayerActivity activity;

    public PlayerSettingsDialog(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MaterialTextView fullScreen = new MaterialTextView(inflater.getContext());
        // Padding values are raw pixels, not dp, so the sheet's spacing varies with screen
        // density.
        fullScreen.setPadding(48, 48, 48, 48);
        fullScreen.setText("Full screen");
        fullScreen.setOnClickListener(view -> {
            activity.onControlClick();
            dismiss();
        });
        return fullScreen;
    }
}
