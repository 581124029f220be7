package app.settings;

public final class LoadingStateObserver extends hc.k_2 implements gc.l_2 {
    public final BookmarksFragment fragment;

    public LoadingStateObserver(BookmarksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object o) {
        Boolean loading = (Boolean) o;
        boolean isLoading = loading;
        BookmarksFragment fragment = this.fragment;
        // false always shows content, even if an error state is on screen when it arrives.
        if (isLoading) {
            fragment.getBinding().statefulLayout.showLoading();
        } else {
            fragment.getBinding().statefulLayout.showContent();
        }

        return wb.i_2.a;
    }
}
