/*
 * Kotlin one-argument callback that sets the bookmark icon on the detail fragment's toolbar menu
 * from a Boolean it receives: the filled icon when true, the outline icon when false.
 */
package app.news.detail;

import android.view.Menu;
import android.view.MenuItem;

import com.dravimex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookmarkIconHandler extends Lambda implements Function1 {
    public final DetailedNewsFragment fragment;

    public BookmarkIconHandler(DetailedNewsFragment detailedNewsFragment) {
        super(1);
        this.fragment = detailedNewsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        DetailedNewsFragment detailedNewsFragment = this.fragment;
        if (booleanValue) {
            Menu menu = detailedNewsFragment.getBinding().toolbar.getMenu();
            // getItem(0) targets the first menu item, so the menu must already be inflated with at
            // least one item or this throws.
            MenuItem item = menu.getItem(0);
            item.setIcon(R.drawable.bookmark_fill_24px);
        } else {
            Menu menu = detailedNewsFragment.getBinding().toolbar.getMenu();
            MenuItem item = menu.getItem(0);
            item.setIcon(R.drawable.bookmark_24px);
        }
        return Unit.INSTANCE;
    }
}
