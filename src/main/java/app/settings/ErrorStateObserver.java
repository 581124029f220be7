package app.settings;

import com.dravimex.app.R;

import app.databinding.CommonRecyclerBinding;
import app.widget.ErrorStateModel;

public final class ErrorStateObserver extends hc.k_2 implements gc.l_2 {
    public final BookmarksFragment fragment;

    public ErrorStateObserver(BookmarksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object o) {
        String message = (String) o;
        BookmarksFragment fragment = this.fragment;
        CommonRecyclerBinding binding = fragment.getBinding();
        // A fresh model per message; the button always reuses the fragment's single refresh
        // listener.
        ErrorStateModel errorModel = new ErrorStateModel();

        errorModel.iconRes = R.drawable.no_data;
        errorModel.message = message;
        errorModel.buttonText = "Refresh";
        errorModel.onButtonClick = fragment.refreshListener;
        binding.statefulLayout.showCustom(errorModel);

        return wb.i_2.a;
    }
}
