/*
 * Switches the bookmarks stateful layout between its loading view and its content view as the view
 * model's loading flag changes.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadingStateObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final BookmarksFragment fragment;

    public LoadingStateObserver(BookmarksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean loading = (Boolean) o;
        // Unboxing throws NullPointerException if the LiveData ever emits null.
        boolean isLoading = loading;
        BookmarksFragment fragment = this.fragment;
        if (isLoading) {
            fragment.getBinding().statefulLayout.showLoading();
        } else {
            // Any false value shows the content view and replaces whichever state was showing,
            // including an error set by ErrorStateObserver.
            fragment.getBinding().statefulLayout.showContent();
        }

        return Unit.INSTANCE;
    }
}
