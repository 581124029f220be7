/*
 * Builds the settings screen from stored flags. onCreate creates the preferences store,
 * onCreateView inflates the layout and binds every required row and switch by hand, and onStart
 * sets each switch from its stored flag and wires each row to a click listener that receives this
 * fragment. Listeners such as ImageToggleClickListener reach back through getBinding and
 * getPreferences, so both must already be set when a row is tapped. onSheetDismissed,
 * onFontSizeChanged and onClosed have empty bodies, so nothing on this screen is refreshed when
 * they are called.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;

import app.databinding.SettingsBinding;
import app.news.detail.FontSettingsSheet;
import app.news.detail.ToolbarClickListener;
import app.news.ui.ActionClickListener;
import app.ui.MultiActionClickListener;
import app.util.PrefsStore;
import district.ui.ManageDistrictCloseListener;
import district.ui.OptionClickListener;
import kotlin.jvm.internal.Intrinsics;
import notification.SilentNotificationClickListener;
import androidx.fragment.app.Fragment;

public final class SettingsFragment extends Fragment implements FontSettingsSheet.Listener, SettingsListener, ManageDistrictCloseListener {
    /**
     * Assigned in onCreateView only after every required view has been found; it is read through
     * getBinding.
     */
    public SettingsBinding binding;
    /**
     * Read through getPreferences, by this fragment and by the row listeners that receive it.
     */
    public PrefsStore preferences;
    /** Constants the shared row listeners read before acting on this fragment (class init). */
    public static final int defaultCode = 0;
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        String param1;
        String param2;
        if (bundle != null) {
            param1 = bundle.getString("param1");
            param2 = bundle.getString("param2");
        }

        // getPreferences throws until this assignment has run, and onStart relies on it.
        preferences = new PrefsStore(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_settings, container, false);
        // id_ always holds the id of the view currently being looked up, so when a lookup returns
        // null, the exception after the chain names exactly that view.
        int id_ = R.id.layoutAppTheme;
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // layoutAppTheme and layoutBigNotification exist but layoutDisableImages does not, id_
        // ends as R.id.layoutDisableImages, no later view is searched, and the message ends with
        // that view's resource name.
        MaterialCardView appThemeLayout = ViewBindings.findChildViewById(inflate, R.id.layoutAppTheme);

        if (appThemeLayout == null) {
            id_ = R.id.layoutAppTheme;
        } else {
            id_ = R.id.layoutBigNotification;
            MaterialCardView bigNotificationLayout = ViewBindings.findChildViewById(inflate, R.id.layoutBigNotification);
            if (bigNotificationLayout == null) {
                id_ = R.id.layoutBigNotification;
            } else {
                id_ = R.id.layoutDisableImages;
                MaterialCardView disableImagesLayout = ViewBindings.findChildViewById(inflate, R.id.layoutDisableImages);
                if (disableImagesLayout == null) {
                    id_ = R.id.layoutDisableImages;
                } else {
                    id_ = R.id.layoutEnableNotification;
                    MaterialCardView enableNotificationLayout = ViewBindings.findChildViewById(inflate, R.id.layoutEnableNotification);
                    if (enableNotificationLayout == null) {
                        id_ = R.id.layoutEnableNotification;
                    } else {
                        id_ = R.id.layoutManageDistrict;
                        MaterialCardView manageDistrictLayout = ViewBindings.findChildViewById(inflate, R.id.layoutManageDistrict);
                        if (manageDistrictLayout == null) {
                            id_ = R.id.layoutManageDistrict;
                        } else {
                            id_ = R.id.layoutManageNotification;
                            MaterialCardView manageNotificationLayout = ViewBindings.findChildViewById(inflate, R.id.layoutManageNotification);
                            if (manageNotificationLayout == null) {
                                id_ = R.id.layoutManageNotification;
                            } else {
                                id_ = R.id.layoutNewsStyle;
                                MaterialCardView newsStyleLayout = ViewBindings.findChildViewById(inflate, R.id.layoutNewsStyle);
                                if (newsStyleLayout == null) {
                                    id_ = R.id.layoutNewsStyle;
                                } else {
                                    id_ = R.id.layoutSilentNotification;
                                    MaterialCardView silentNotificationLayout = ViewBindings.findChildViewById(inflate, R.id.layoutSilentNotification);
                                    if (silentNotificationLayout == null) {
                                        id_ = R.id.layoutSilentNotification;
                                    } else {
                                        id_ = R.id.layoutTextSize;
                                        MaterialCardView textSizeLayout = ViewBindings.findChildViewById(inflate, R.id.layoutTextSize);
                                        if (textSizeLayout == null) {
                                            id_ = R.id.layoutTextSize;
                                        } else {
                                            id_ = R.id.switchImageDisable;
                                            SwitchMaterial imageDisableSwitch = ViewBindings.findChildViewById(inflate, R.id.switchImageDisable);
                                            if (imageDisableSwitch == null) {
                                                id_ = R.id.switchImageDisable;
                                            } else {
                                                id_ = R.id.switchNewsStyle;
                                                SwitchMaterial newsStyleSwitch = ViewBindings.findChildViewById(inflate, R.id.switchNewsStyle);
                                                if (newsStyleSwitch == null) {
                                                    id_ = R.id.switchNewsStyle;
                                                } else {
                                                    id_ = R.id.switchNotificatioEnable;
                                                    SwitchMaterial notificationEnableSwitch = ViewBindings.findChildViewById(inflate, R.id.switchNotificatioEnable);
                                                    if (notificationEnableSwitch == null) {
                                                        id_ = R.id.switchNotificatioEnable;
                                                    } else {
                                                        id_ = R.id.switchNotificationBig;
                                                        SwitchMaterial notificationBigSwitch = ViewBindings.findChildViewById(inflate, R.id.switchNotificationBig);
                                                        if (notificationBigSwitch == null) {
                                                            id_ = R.id.switchNotificationBig;
                                                        } else {
                                                            id_ = R.id.switchNotificationSilent;
                                                            SwitchMaterial notificationSilentSwitch = ViewBindings.findChildViewById(inflate, R.id.switchNotificationSilent);
                                                            if (notificationSilentSwitch == null) {
                                                                id_ = R.id.switchNotificationSilent;
                                                            } else {
                                                                id_ = R.id.title;
                                                                // title, secondTitle and thirdTitle are only checked for
                                                                // presence. They are not stored in the binding.
                                                                MaterialTextView title = ViewBindings.findChildViewById(inflate, R.id.title);
                                                                if (title == null) {
                                                                    id_ = R.id.title;
                                                                } else {
                                                                    id_ = R.id.title1;
                                                                    MaterialTextView secondTitle = ViewBindings.findChildViewById(inflate, R.id.title1);
                                                                    if (secondTitle == null) {
                                                                        id_ = R.id.title1;
                                                                    } else {
                                                                        id_ = R.id.title2;
                                                                        MaterialTextView thirdTitle = ViewBindings.findChildViewById(inflate, R.id.title2);
                                                                        if (thirdTitle == null) {
                                                                            id_ = R.id.title2;
                                                                        } else {
                                                                            // Reached only when every lookup succeeded. The
                                                                            // inflated root must be a NestedScrollView or this
                                                                            // cast throws ClassCastException, and the three
                                                                            // title views are not passed in.
                                                                            binding = new SettingsBinding((NestedScrollView)inflate, appThemeLayout, bigNotificationLayout, disableImagesLayout, enableNotificationLayout, manageDistrictLayout, manageNotificationLayout, newsStyleLayout, silentNotificationLayout, textSizeLayout, imageDisableSwitch, newsStyleSwitch, notificationEnableSwitch, notificationBigSwitch, notificationSilentSwitch);
                                                                            NestedScrollView nestedScrollView = getBinding().rootView;
                                                                            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                                                                            return nestedScrollView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id_ into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id_)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Switch states are reset from preferences on every start, so values written elsewhere
        // appear the next time the fragment starts. disable_images defaults to false when it is
        // unset.
        getBinding().imageDisableSwitch.setChecked(getPreferences().getBoolean("disable_images", false));

        // enable_notification defaults to true, unlike the other four flags read here, so an unset
        // value shows notifications as on.
        getBinding().notificationEnableSwitch.setChecked(getPreferences().getBoolean("enable_notification", true));

        // silent_notification, news_view_style and enable_big_notification all default to false
        // when unset.
        getBinding().notificationSilentSwitch.setChecked(getPreferences().getBoolean("silent_notification", false));

        getBinding().newsStyleSwitch.setChecked(getPreferences().getBoolean("news_view_style", false));

        getBinding().notificationBigSwitch.setChecked(getPreferences().getBoolean("enable_big_notification", false));

        SettingsBinding appThemeSetting = getBinding();
        ToolbarClickListener appThemeClickListener = new ToolbarClickListener(1, this);
        // setOnClickListener replaces any listener set by an earlier start, so running onStart
        // again does not stack listeners on a row.
        appThemeSetting.appThemeLayout.setOnClickListener(appThemeClickListener);

        SettingsBinding textSizeSetting = getBinding();
        OpenSettingsClickListener textSizeClickListener = new OpenSettingsClickListener(this);
        // The text-size row shows a FontSettingsSheet through OpenSettingsClickListener.
        textSizeSetting.textSizeLayout.setOnClickListener(textSizeClickListener);

        SettingsBinding disableImagesSetting = getBinding();
        ImageToggleClickListener disableImagesClickListener = new ImageToggleClickListener(this);
        // The disable-images row flips disable_images and moves imageDisableSwitch, the same
        // switch set from that flag above, to the new value.
        disableImagesSetting.disableImagesLayout.setOnClickListener(disableImagesClickListener);

        SettingsBinding manageNotificationSetting = getBinding();
        NotificationClickListener manageNotificationClickListener = new NotificationClickListener(this);
        // The manage-notification row opens ManageCategoriesSheet, which calls onSheetDismissed on
        // this fragment when it is dismissed.
        manageNotificationSetting.manageNotificationLayout.setOnClickListener(manageNotificationClickListener);

        SettingsBinding enableNotificationSetting = getBinding();
        OptionClickListener enableNotificationClickListener = new OptionClickListener(1, this);
        enableNotificationSetting.enableNotificationLayout.setOnClickListener(enableNotificationClickListener);

        SettingsBinding manageDistrictSetting = getBinding();
        DistrictClickListener manageDistrictClickListener = new DistrictClickListener(this);
        // The manage-district row opens ManageDistrictSheet with this fragment passed to it.
        manageDistrictSetting.manageDistrictLayout.setOnClickListener(manageDistrictClickListener);

        SettingsBinding silentNotificationSetting = getBinding();
        SilentNotificationClickListener silentNotificationClickListener = new SilentNotificationClickListener(this);
        // SilentNotificationClickListener is given only this fragment, unlike the numbered
        // listeners on the other rows.
        silentNotificationSetting.silentNotificationLayout.setOnClickListener(silentNotificationClickListener);

        SettingsBinding newsViewStyleSetting = getBinding();
        MultiActionClickListener newsViewStyleClickListener = new MultiActionClickListener(2, this);
        newsViewStyleSetting.newsStyleLayout.setOnClickListener(newsViewStyleClickListener);

        SettingsBinding bigNotificationSetting = getBinding();
        ActionClickListener bigNotificationClickListener = new ActionClickListener(1, this);
        bigNotificationSetting.bigNotificationLayout.setOnClickListener(bigNotificationClickListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is wired here. All switch state and click listeners are set in onStart.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onSheetDismissed() {}

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has built the binding, which
     * happens only when every required view was found.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Until onCreate runs, this throws with the property named "mySharedPreference" rather than
     * the field name.
     */
    public final PrefsStore getPreferences() {
        PrefsStore prefsStore = preferences;
        if (prefsStore != null) {
            return prefsStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
        throw null;
    }

    /** getPreferences under the name the big-notification listener calls. */
    public final PrefsStore getPrefs() {
        return getPreferences();
    }

    @Override
    public final void onFontSizeChanged() {}

    @Override
    public final void onClosed() {}
}
