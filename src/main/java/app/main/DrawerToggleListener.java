package app.main;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravimex.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        DrawerLayout drawerLayout = mainActivity.getBinding().drawerLayout;
        // START is the left edge in left-to-right layouts and the right edge in right-to-left
        // ones.
        // A layout without a start-edge drawer is a setup error, so the click throws rather than
        // being ignored.
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
