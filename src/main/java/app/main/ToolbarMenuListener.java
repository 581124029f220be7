/*
 * Starts the screen chosen from the main toolbar menu: bookmarks through ControllerActivity,
 * district news, or search.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dravimex.app.MainActivity;
import com.dravimex.app.R;
import com.dravimex.app.ui.common.ControllerActivity;
import com.dravimex.app.ui.news.district.DistrictWiseNewsActivity;
import com.dravimex.app.ui.news.search.SearchNewsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MainActivity activity;

    public ToolbarMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        int itemId = menuItem.getItemId();
        // Bookmark opens ControllerActivity with come_from 1. District news opens its own activity
        // with come_from 0 and a title text. Search opens with no extras.
        if (itemId == R.id.action_bookmark) {
            intent = new Intent(context, ControllerActivity.class);
            intent.putExtra("come_from", 1);
        } else if (itemId == R.id.action_district_news) {
            intent = new Intent(context, DistrictWiseNewsActivity.class);
            intent.putExtra("come_from", 0);
            intent.putExtra("title_text", "மாவட்ட செய்திகள்");
        } else if (itemId != R.id.action_search) {
            return false;
        } else {
            intent = new Intent(context, SearchNewsActivity.class);
        }
        context.startActivity(intent);
        // False is returned even when an activity was started.
        return false;
    }
}
