/*
 * Click listener that routes one of two navigation actions by integer code and casts its stored
 * Fragment to the subtype that action needs.
 */
package app.news.detail;

import android.view.View;

import app.settings.BookmarksFragment;
import androidx.fragment.app.Fragment;

/**
 * Type 0 finishes the DetailedNewsFragment's activity. Any other type hides the error view and
 * reloads the bookmarks of a BookmarksFragment.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment wrapped;

    public NavigationClickListener(int type, Fragment wrapped) {
        this.type = type;
        this.wrapped = wrapped;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Fragment wrapped = this.wrapped;
        switch (type) {
            case 0: {
                DetailedNewsFragment fragment = (DetailedNewsFragment) wrapped;
                // Finishing the host activity closes the whole screen, not only this fragment.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                BookmarksFragment bookmarksFragment = (BookmarksFragment) wrapped;
                // Content is shown again before the reload starts, so the list area is visible
                // while the bookmarks view model fetches. A fragment of the wrong type here throws
                // ClassCastException.
                bookmarksFragment.getBinding().statefulLayout.showContent();
                bookmarksFragment.getBookmarkViewModel().getAllBookmarkNews(bookmarksFragment.requireContext());
                return;
            }
        }
    }
}
