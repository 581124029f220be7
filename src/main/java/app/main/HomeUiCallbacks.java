/*
 * Gathers three screen callbacks into one class: a pull-to-refresh reload of bookmarks, the main
 * activity's handling of a finished task by activating its remote config, and the toolbar menu of
 * the news detail screen. The owner is stored untyped and each callback casts it on entry. Which
 * methods may run therefore depends on what the creator passed.
 */
package app.main;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookmark.BookmarkNewsViewModel;
import app.news.detail.DetailedNewsFragment;
import app.news.detail.FontSettingsSheet;
import app.news.detail.ShareSheet;
import app.settings.BookmarksFragment;

import com.google.gson.Gson;
import com.dravimex.app.MainActivity;
import com.dravimex.app.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves three owners: onRefresh needs a BookmarksFragment, onComplete a MainActivity and
 * onMenuItemClick a DetailedNewsFragment. Any other owner type causes a ClassCastException.
 */
public final class HomeUiCallbacks implements OnCompleteListener<Void>, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Held as Object so the same class can carry either a fragment or an activity.
     */
    public final Object owner;

    public HomeUiCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The swipe-to-refresh owner is the bookmarks screen (BookmarksFragment passes itself).
        BookmarksFragment bookmarksFragment = (BookmarksFragment) this.owner;
        Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // refresh fires.
        bookmarksFragment.getBookmarkViewModel().loadAllBookmarks(bookmarksFragment.requireContext());
    }

    @Override // OnCompleteListener
    public final void onComplete(Task<Void> task) {
        MainActivity mainActivity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Remote config is read only when the task succeeded; otherwise the callback does nothing.
        if (task.isSuccessful()) {
            mainActivity.getRemoteConfig().activate();
            mainActivity.getRemoteConfig().getString("app_status").equals("1");
        }
    }

    @Override // Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DetailedNewsFragment detailedNewsFragment = (DetailedNewsFragment) this.owner;
        Intrinsics.checkNotNullParameter(detailedNewsFragment, "this$0");
        int itemId = menuItem.getItemId();
        // Bookmark toggles the saved state through the view model, font opens the settings sheet,
        // and share saves the item and opens the share sheet. Other ids do nothing.
        if (itemId != R.id.action_bookmark) {
            if (itemId != R.id.action_font) {
                if (itemId == R.id.action_share) {
                    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the stored item.
                    SharedPreferences sharedPreferences = detailedNewsFragment.requireContext().getSharedPreferences("Eaadu", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
                    // The news item is written as JSON under share_news before the sheet is shown.
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    String json = new Gson().toJson(detailedNewsFragment.getNewsItem());
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(newsItem)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "sharedPref.edit()");
                    edit.putString("share_news", json);
                    edit.apply();
                    new ShareSheet().show(detailedNewsFragment.getChildFragmentManager(), "Share");
                }
            } else {
                new FontSettingsSheet(detailedNewsFragment, 1).show(detailedNewsFragment.getChildFragmentManager(), "Settings");
            }
        } else {
            BookmarkNewsViewModel bookmarkViewModel = detailedNewsFragment.bookmarkViewModel;
            // A bookmark view model that was never set throws an uninitialized-property exception
            // rather than ignoring the tap.
            if (bookmarkViewModel != null) {
                bookmarkViewModel.updateBookmark(detailedNewsFragment.requireContext(), detailedNewsFragment.getNewsItem());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bookmarkViewModel");
                throw null;
            }
        }
        // False is returned for every item, whether handled or not.
        return false;
    }
}
