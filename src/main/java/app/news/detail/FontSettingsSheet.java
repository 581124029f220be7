/*
 * Bottom sheet holding a font-size slider and two cards, one of which opens a theme chooser. The
 * slider position is kept in preferences under "font_seek_position" and restored on each start.
 * Moving the slider goes through FontSizeSliderListener, which stores the matching text sizes and
 * then calls the Listener. The listener and sheetMode come from the constructor, or from the
 * parent fragment when the system recreates the sheet through the no-argument constructor. In mode
 * 1 both cards are made visible in onViewCreated.
 */
package app.news.detail;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SliderItemViews;
import app.ui.SheetClickListener;
import app.util.PrefsStore;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class FontSettingsSheet extends BottomSheetDialogFragment {

    /**
     * Receives onFontSizeChanged after each slider change; FontSizeSliderListener reads this field
     * directly.
     */
    public Listener listener;
    public SliderItemViews binding;

    public static final int NO_FLAG = 0;

    public PrefsStore preferences;
    /**
     * 1 when shown for DetailedNewsFragment. Only the value 1 is checked, and it makes both cards
     * visible.
     */
    public int sheetMode;

    public FontSettingsSheet(Listener listener, int sheetMode) {
        this.listener = listener;
        this.sheetMode = sheetMode;
    }

    /** The system recreates a shown sheet (after a theme change, say) with no arguments. */
    public FontSettingsSheet() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle baseBundle = getArguments();

        if (baseBundle != null) {
            baseBundle.getString("param1");
            baseBundle.getString("param2");
        }
        // getPreferences throws until this line has run, so the store must exist before onStart.
        preferences = new PrefsStore(requireContext());
        if (listener == null) {
            // recreated: the fragment that showed it listens again, in the mode it was shown in
            listener = (Listener) getParentFragment();
            sheetMode = listener instanceof DetailedNewsFragment ? 1 : 2;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_detailed_news_settings, viewGroup, false);
        // Views are checked one by one, and id always holds the one being checked, so the
        // exception at the end names the first view the layout lacks. All nine must exist, though
        // the binding keeps only the root, the two cards and the slider.
        int id = R.id.appCompatTextView2;
        MaterialTextView fontSizeLabel = ViewBindings.findChildViewById(view, R.id.appCompatTextView2);
        if (fontSizeLabel != null) {
            id = R.id.appCompatTextView3;
            MaterialTextView smallSampleText = ViewBindings.findChildViewById(view, R.id.appCompatTextView3);
            if (smallSampleText != null) {
                id = R.id.appCompatTextView4;
                MaterialTextView largeSampleText = ViewBindings.findChildViewById(view, R.id.appCompatTextView4);
                if (largeSampleText != null) {
                    id = R.id.appCompatTextView5;
                    MaterialTextView settingsLabel = ViewBindings.findChildViewById(view, R.id.appCompatTextView5);
                    if (settingsLabel != null) {
                        id = R.id.appCompatTextView51;
                        MaterialTextView themeLabel = ViewBindings.findChildViewById(view, R.id.appCompatTextView51);
                        if (themeLabel != null) {
                            id = R.id.appCompatTextView6;
                            MaterialTextView bottomText = ViewBindings.findChildViewById(view, R.id.appCompatTextView6);
                            if (bottomText != null) {
                                id = R.id.menuSettings;
                                MaterialCardView settingsCard = ViewBindings.findChildViewById(view, R.id.menuSettings);
                                if (settingsCard != null) {
                                    id = R.id.menuTheme;
                                    MaterialCardView themeCard = ViewBindings.findChildViewById(view, R.id.menuTheme);
                                    if (themeCard != null) {
                                        id = R.id.slider;
                                        Slider slider = ViewBindings.findChildViewById(view, R.id.slider);
                                        if (slider != null) {
                                            // The layout root must be a ConstraintLayout for this
                                            // cast.
                                            SliderItemViews sliderItemViews = new SliderItemViews((ConstraintLayout) view, settingsCard, themeCard, slider);
                                            this.binding = sliderItemViews;
                                            return this.getBinding().root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onStart() {
        super.onStart();
        SliderItemViews sliderItemViews = getBinding();
        PrefsStore mySharedPreference = getPreferences();
        // The default 3 is the middle step, which FontSizeSliderListener maps to description 18
        // and title 22.
        float key = mySharedPreference.sharedPref.getFloat("font_seek_position", 3f);
        // The saved value is set before the listener is added, so restoring it cannot rewrite the
        // sizes or fire onFontSizeChanged.
        // The listener of a start before is dropped, so restoring the value fires none.
        sliderItemViews.slider.clearOnChangeListeners();
        sliderItemViews.slider.setValue(key);

        sliderItemViews = getBinding();
        FontSizeSliderListener fontSizeSliderListener = new FontSizeSliderListener(this);
        sliderItemViews.slider.addOnChangeListener(fontSizeSliderListener);

        // Both click listeners are set again on each start, replacing the earlier ones.
        getBinding().firstCard.setOnClickListener(new SheetClickListener(1, this));
        getBinding().secondCard.setOnClickListener(new ThemeClickListener(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding exists. In other modes the cards keep the
        // visibility given in the layout.
        if (sheetMode == 1) {
            getBinding().firstCard.setVisibility(View.VISIBLE);
            getBinding().secondCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has built the binding.
     */
    public final SliderItemViews getBinding() {
        SliderItemViews sliderItemViews = binding;
        if (sliderItemViews != null) {

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sliderItemViews = null;
        }
        return sliderItemViews;
    }

    /**
     * Throws until onCreate has created the store.
     */
    public final PrefsStore getPreferences() {
        PrefsStore prefsStore = preferences;
        if (prefsStore != null) {

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
        }
        return prefsStore;
    }

    /**
     * DetailedNewsFragment implements this by re-applying its title size and refreshing its
     * description rows.
     */
    public interface Listener {
        void onFontSizeChanged();
    }
}
