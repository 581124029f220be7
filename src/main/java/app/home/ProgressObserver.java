/*
 * Switches the list fragment's stateful layout by a loading flag: true shows the loading view and
 * false shows the content. A null flag throws at the not-null check. onViewCreated attaches it to
 * isLoading.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressObserver extends Lambda implements Function1 {
    public final NewsListFragment fragment;

    public ProgressObserver(NewsListFragment fragment) {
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
