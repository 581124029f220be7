/*
 * Opens DistrictWiseNewsActivity from HomeOptionsFragment when the bound view is clicked, passing
 * a come_from code of 0 and a fixed Tamil title as extras.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.dravimex.app.ui.home.HomeOptionsFragment;
import com.dravimex.app.ui.news.district.DistrictWiseNewsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictNewsClickListener implements View.OnClickListener {

    public final HomeOptionsFragment fragment;

    public DistrictNewsClickListener(HomeOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeOptionsFragment fragment = this.fragment;
        // Checks the captured fragment; the clicked view v is not used.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // requireContext throws if the fragment is no longer attached, so a click after detach
        // fails here.
        Intent intent = new Intent(fragment.requireContext(), DistrictWiseNewsActivity.class);
        intent.putExtra("come_from", 0);
        intent.putExtra("title_text", "மாவட்ட செய்திகள்");
        fragment.startActivity(intent);
    }
}
