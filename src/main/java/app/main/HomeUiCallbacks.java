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
import app.settings.SettingsFragment;

import com.google.gson.Gson;
import com.dravimex.app.MainActivity;
import com.dravimex.app.R;

import pc.h0_2;
import pc.y_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * One object serves three owners: onRefresh needs a SettingsFragment, onComplete a MainActivity and
 * onMenuItemClick a DetailedNewsFragment. Any other owner type causes a ClassCastException.
 */
public final class HomeUiCallbacks implements OnCompleteListener<Void>, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;

    public HomeUiCallbacks(Object obj) {
        this.owner = obj;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The swipe-to-refresh owner is the bookmarks screen (BookmarksFragment passes itself).
        BookmarksFragment settingsFragment = (BookmarksFragment) this.owner;
        hc.j_2.f(settingsFragment, "this$0");
        settingsFragment.getBookmarkViewModel().loadAllBookmarks(settingsFragment.l0());
    }

    @Override // OnCompleteListener
    public final void onComplete(Task<Void> task) {
        MainActivity mainActivity = (MainActivity) this.owner;
        int i = MainActivity.updateRequestCode;
        hc.j_2.f(mainActivity, "this$0");
        hc.j_2.f(task, "task");
        // Remote config is read only when the task succeeded; otherwise the callback does nothing.
        if (task.isSuccessful()) {
            mainActivity.getRemoteConfig().activate();
            mainActivity.getRemoteConfig().getString("app_status").equals("1");
        }
    }

    @Override // Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DetailedNewsFragment detailedNewsFragment = (DetailedNewsFragment) this.owner;
        int i = DetailedNewsFragment.NO_FLAG;
        hc.j_2.f(detailedNewsFragment, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId != R.id.action_bookmark) {
            if (itemId != R.id.action_font) {
                if (itemId == R.id.action_share) {
                    // The item is stored as JSON under share_news before the sheet is shown;
                    // apply() updates the in-memory preferences at once and writes to disk later.
                    SharedPreferences sharedPreferences = detailedNewsFragment.l0().getSharedPreferences("Eaadu", 0);
                    hc.j_2.e(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
                    String json = new Gson().toJson(detailedNewsFragment.getNewsItem());
                    hc.j_2.e(json, "Gson().toJson(newsItem)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    hc.j_2.e(edit, "sharedPref.edit()");
                    edit.putString("share_news", json);
                    edit.apply();
                    new ShareSheet().x0(detailedNewsFragment.E(), "Share");
                }
            } else {
                new FontSettingsSheet(detailedNewsFragment, 1).x0(detailedNewsFragment.E(), "Settings");
            }
        } else {
            BookmarkNewsViewModel bookmarkViewModel = detailedNewsFragment.bookmarkViewModel;
            if (bookmarkViewModel != null) {
                // Each bookmark click replaces loadJob with the newly started job.
                bookmarkViewModel.updateBookmark(detailedNewsFragment.l0(), detailedNewsFragment.getNewsItem());
            } else {
                hc.j_2.j("bookmarkViewModel");
                throw null;
            }
        }
        // Returns false for every item, including the ones handled above.
        return false;
    }
}
