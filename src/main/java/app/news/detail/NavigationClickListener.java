package app.news.detail;

import android.view.View;

import com.dravimex.app.settings.PreferenceFragment;

/**
 * Type 0 finishes the DetailedNewsFragment's activity. Any other type hides the error view and
 * reloads a PreferenceFragment.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.o_2 wrapped;

    public NavigationClickListener(int type, androidx.fragment.app.o_2 wrapped) {
        this.type = type;
        this.wrapped = wrapped;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        androidx.fragment.app.o_2 wrapped = this.wrapped;
        switch (type) {
            case 0: {
                androidx.fragment.app.o_2 fragment = (DetailedNewsFragment) wrapped;
                fragment.j0().finish();
                return;
            }
            default: {
                PreferenceFragment preferenceFragment = (PreferenceFragment) wrapped;
                preferenceFragment.getBinding().errorView.hide();
                preferenceFragment.getViewModel().reload(preferenceFragment.l0());
                return;
            }
        }
    }
}
