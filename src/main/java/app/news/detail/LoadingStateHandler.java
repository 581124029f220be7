/*
 * Callback that maps a loading flag onto the detail fragment's stateful layout: true shows the
 * loading state and false shows the content.
 */
package app.news.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final DetailedNewsFragment fragment;

    public LoadingStateHandler(DetailedNewsFragment detailedNewsFragment) {
        super(1);
        this.fragment = detailedNewsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws NullPointerException if a null flag is delivered.
        boolean booleanValue = bool.booleanValue();
        DetailedNewsFragment detailedNewsFragment = this.fragment;
        if (booleanValue) {
            detailedNewsFragment.getBinding().statefulLayout.showLoading();
        } else {
            detailedNewsFragment.getBinding().statefulLayout.showContent();
        }
        return Unit.INSTANCE;
    }
}
