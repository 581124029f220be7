/*
 * Gathers the settings screen's views into one holder so the screen reads and wires them through a
 * single object instead of looking each one up again. Every reference is set once in the
 * constructor and never changes afterwards. The holder has nine cards and five switches, with a
 * scrolling container as the root they all sit under.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holder for the settings screen's views: one card per setting and the switches that show the
 * stored flags. SettingsFragment finds the views and builds it.
 */
public final class SettingsBinding {
    /**
     * Root of the held view tree, a scrolling container that holds the cards.
     */
    public final NestedScrollView rootView;
    public final MaterialCardView appThemeLayout;
    public final MaterialCardView bigNotificationLayout;
    public final MaterialCardView disableImagesLayout;
    public final MaterialCardView enableNotificationLayout;
    public final MaterialCardView manageDistrictLayout;
    public final MaterialCardView manageNotificationLayout;
    public final MaterialCardView newsStyleLayout;
    public final MaterialCardView silentNotificationLayout;
    public final MaterialCardView textSizeLayout;
    /**
     * Only five cards have a switch here: big, silent and enabled notifications, disabled images
     * and news style. Theme, district, notification management and text size have none.
     */
    public final SwitchMaterial imageDisableSwitch;
    public final SwitchMaterial newsStyleSwitch;
    public final SwitchMaterial notificationEnableSwitch;
    public final SwitchMaterial notificationBigSwitch;
    public final SwitchMaterial notificationSilentSwitch;

    /**
     * Fields are assigned positionally in declaration order. Passing two cards or two switches in
     * swapped places still compiles but binds the wrong view, so callers must keep this parameter
     * order.
     */
    public SettingsBinding(NestedScrollView rootView, MaterialCardView appThemeLayout,
            MaterialCardView bigNotificationLayout, MaterialCardView disableImagesLayout,
            MaterialCardView enableNotificationLayout, MaterialCardView manageDistrictLayout,
            MaterialCardView manageNotificationLayout, MaterialCardView newsStyleLayout,
            MaterialCardView silentNotificationLayout, MaterialCardView textSizeLayout,
            SwitchMaterial imageDisableSwitch, SwitchMaterial newsStyleSwitch,
            SwitchMaterial notificationEnableSwitch, SwitchMaterial notificationBigSwitch,
            SwitchMaterial notificationSilentSwitch) {
        this.rootView = rootView;
        this.appThemeLayout = appThemeLayout;
        this.bigNotificationLayout = bigNotificationLayout;
        this.disableImagesLayout = disableImagesLayout;
        this.enableNotificationLayout = enableNotificationLayout;
        this.manageDistrictLayout = manageDistrictLayout;
        this.manageNotificationLayout = manageNotificationLayout;
        this.newsStyleLayout = newsStyleLayout;
        this.silentNotificationLayout = silentNotificationLayout;
        this.textSizeLayout = textSizeLayout;
        this.imageDisableSwitch = imageDisableSwitch;
        this.newsStyleSwitch = newsStyleSwitch;
        this.notificationEnableSwitch = notificationEnableSwitch;
        this.notificationBigSwitch = notificationBigSwitch;
        this.notificationSilentSwitch = notificationSilentSwitch;
    }
}
