package app.main;

import android.view.View;

import app.news.detail.DetailedNewsFragment;

import com.dravimex.app.MainActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a MainActivity owner, and every other kind expects a
        // DetailedNewsFragment.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                int i = MainActivity.updateRequestCode;
                hc.j_2.f(mainActivity, "this$0");
                // The field is read again before each call, and a null appUpdateManager ends in a
                // throw rather than a silent return.
                e8.b_2 updateManager = mainActivity.appUpdateManager;
                if (updateManager != null) {
                    updateManager.b();
                    e8.b_2 updateManager2 = mainActivity.appUpdateManager;
                    if (updateManager2 != null) {
                        updateManager2.d(mainActivity);
                        return;
                    } else {
                        hc.j_2.j("appUpdateManager");
                        throw null;
                    }
                } else {
                    hc.j_2.j("appUpdateManager");
                    throw null;
                }
            default:
                DetailedNewsFragment detailedNewsFragment = (DetailedNewsFragment) this.owner;
                int i2 = DetailedNewsFragment.NO_FLAG;
                hc.j_2.f(detailedNewsFragment, "this$0");
                // The refresh indicator call comes first, then the view model refresh with the
                // current news item.
                detailedNewsFragment.getBinding().statefulLayout.showLoading();
                detailedNewsFragment.getViewModel().refresh(detailedNewsFragment.requireContext(), detailedNewsFragment.getNewsItem());
                return;
        }
    }
}
