/*
 * Maps a loading flag onto the newspaper fragment's stateful layout: true shows the loading view
 * and false shows the content. A null flag throws at the not-null check before either view is
 * chosen.
 */
package app.home;

import com.dravimex.app.ui.home.NewsPaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateObserver extends Lambda implements Function1 {
    public final NewsPaperFragment fragment;

    public LoadingStateObserver(NewsPaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Boolean bool = (Boolean) it;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean isLoading = bool;
        if (isLoading) {
            this.fragment.getBinding().statefulLayout.showLoading();
        } else {
            this.fragment.getBinding().statefulLayout.showContent();
        }
        return Unit.INSTANCE;
    }
}
