/*
 * Turns each error message from the bookmarks view model into a custom state on the fragment's
 * stateful layout. The state shows a no-data icon, the message and a Refresh button.
 */
package app.settings;

import com.dravimex.app.R;

import app.databinding.CommonRecyclerBinding;
import app.widget.ErrorStateModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorStateObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final BookmarksFragment fragment;

    public ErrorStateObserver(BookmarksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String message = (String) o;
        BookmarksFragment fragment = this.fragment;
        CommonRecyclerBinding binding = fragment.getBinding();
        ErrorStateModel errorModel = new ErrorStateModel();

        errorModel.iconRes = R.drawable.no_data;
        errorModel.message = message;
        errorModel.buttonText = "Refresh";
        // The same listener instance serves every error shown, because refreshListener is created
        // once in the fragment's constructor.
        errorModel.onButtonClick = fragment.refreshListener;
        // showCustom replaces whatever state the layout was showing, including the loading view
        // set by LoadingStateObserver.
        binding.statefulLayout.showCustom(errorModel);

        return Unit.INSTANCE;
    }
}
