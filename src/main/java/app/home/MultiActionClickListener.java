/*
 * One click listener shared by three screens and chosen by kind. Kind 0 opens SearchNewsActivity
 * from HomeOptionsFragment, 1 scrolls CategoryFragment's list to its top and hides the scroll-up
 * button, and any other value shows a toast on SearchNewsActivity. owner is cast to the type that
 * kind selects, so a mismatched pair throws ClassCastException on click.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dravimex.app.ui.home.HomeOptionsFragment;
import com.dravimex.app.ui.news.search.SearchNewsActivity;

import braberex.CategoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * This must be the type that matches kind; the constructor does not check it.
     */
    public final Object owner;

    public MultiActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeOptionsFragment fragment = (HomeOptionsFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Passes the same come_from and title extras as the district-news listener, but
                // targets SearchNewsActivity.
                Intent intent = new Intent(fragment.requireContext(), SearchNewsActivity.class);
                intent.putExtra("come_from", 0);
                intent.putExtra("title_text", "மாவட்ட செய்திகள்");
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                CategoryFragment fragment = (CategoryFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Scrolls the list back to the top, then hides scrollUpButton.
                fragment.getBinding().recyclerView.smoothScrollToPosition(0);
                fragment.getBinding().scrollUpButton.setVisibility(View.GONE);
                break;
            }
            default: {
                SearchNewsActivity fragment = (SearchNewsActivity) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The SearchNewsActivity owner itself serves as the Context for the toast.
                Toast.makeText(fragment, "search", Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
