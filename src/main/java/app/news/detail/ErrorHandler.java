/*
 * Callback that turns an error message into an error state in the detail fragment's stateful
 * layout. The state has an icon, the message and a Refresh button wired to the fragment's
 * launcher.
 */
package app.news.detail;

import com.dravimex.app.R;
import app.databinding.NewsDetailBinding;
import app.widget.ErrorStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;
import android.view.View;

public final class ErrorHandler extends Lambda implements Function1 {
    public final DetailedNewsFragment fragment;

    public ErrorHandler(DetailedNewsFragment detailedNewsFragment) {
        super(1);
        this.fragment = detailedNewsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        DetailedNewsFragment detailedNewsFragment = this.fragment;
        detailedNewsFragment.getBinding().scrollView.setVisibility(View.VISIBLE);
        // The match is case-sensitive: "No internet" picks no_internet, while "Internet down" gets
        // the generic icon.
        int imageRes = StringsKt.contains(message, "internet", false) ? R.drawable.no_internet
                : R.drawable.somthing_wrong;
        NewsDetailBinding binding = detailedNewsFragment.getBinding();
        ErrorStateModel errorState = new ErrorStateModel();
        errorState.iconRes = imageRes;
        errorState.message = message;
        errorState.buttonText = "Refresh";
        // Refresh runs whatever the fragment's launcher does; this handler makes no retry of its
        // own.
        errorState.onButtonClick = detailedNewsFragment.launcher;
        binding.statefulLayout.showCustom(errorState);
        return Unit.INSTANCE;
    }
}
