/*
 * One click listener whose kind field picks the action. Kind 0 finishes a pending app update
 * through MainActivity, and any other kind reloads the news shown by a DetailedNewsFragment. The
 * owner must have the type its kind expects, or the cast throws ClassCastException.
 */
package app.main;

import android.view.View;

import app.news.detail.DetailedNewsFragment;

import com.dravimex.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // An unset appUpdateManager throws an uninitialized-property exception instead of
                // skipping the click.
                appupdate.UpdateManager updateManager = mainActivity.appUpdateManager;
                if (updateManager != null) {
                    updateManager.completeUpdate();
                    appupdate.UpdateManager rereadManager = mainActivity.appUpdateManager;
                    if (rereadManager != null) {
                        // The activity is unregistered as an update listener only after
                        // completeUpdate has been called.
                        rereadManager.unregisterListener(mainActivity);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            default:
                DetailedNewsFragment detailedNewsFragment = (DetailedNewsFragment) this.owner;
                Intrinsics.checkNotNullParameter(detailedNewsFragment, "this$0");
                // The loading state is shown before refresh is requested, so the layout switches
                // at once.
                detailedNewsFragment.getBinding().statefulLayout.showLoading();
                detailedNewsFragment.getViewModel().refresh(detailedNewsFragment.requireContext(), detailedNewsFragment.getNewsItem());
                return;
        }
    }
}
