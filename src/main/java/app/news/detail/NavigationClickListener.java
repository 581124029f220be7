package app.news.detail;

import android.view.View;

import app.settings.BookmarksFragment;

/**
 * Type 0 finishes the DetailedNewsFragment's activity. Any other type hides the error view and
 * reloads the bookmarks of a BookmarksFragment.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.o_2 wrapped;

    public NavigationClickListener(int type, androidx.fragment.app.o_2 wrapped) {
        this.type = type;
        this.wrapped = wrapped;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        androidx.fragment.app.o_2 wrapped = this.wrapped;
        switch (type) {
            case 0: {
                androidx.fragment.app.o_2 fragment = (DetailedNewsFragment) wrapped;
                fragment.j0().finish();
                return;
            }
            default: {
                BookmarksFragment bookmarksFragment = (BookmarksFragment) wrapped;
                bookmarksFragment.getBinding().statefulLayout.showContent();
                bookmarksFragment.getBookmarkViewModel().getAllBookmarkNews(bookmarksFragment.l0());
                return;
            }
        }
    }
}
