/*
 * Handles clicks for four unrelated views, choosing the action by kind and casting target to the
 * type that action expects. Kind 0 clears a ClearTextDelegate's field, 1 opens
 * YoutubePlayerActivity for the saved live TV item, 2 opens a news item's source in
 * WebViewActivity, and any other kind shows a toast. A kind paired with the wrong target type
 * fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import livetv.AllLiveTvFragment;
import app.news.detail.DetailedNewsFragment;
import app.settings.PlaceholderFragment;

import com.dravimex.app.model.LiveTvItem;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.ui.videoplayer.YoutubePlayerActivity;
import com.dravimex.app.ui.webview.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClearTextDelegate clearTextEndIconDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextEndIconDelegate.editText;

                // Does nothing when the delegate has no EditText yet; the icon state is refreshed
                // only after the text has been cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    clearTextEndIconDelegate.refreshIconState();
                }

                break;
            }

            case 1: {
                AllLiveTvFragment fragment = (AllLiveTvFragment) target;

                // Throws if target is null, before any fragment call is made.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent intent = new Intent(fragment.requireContext(), YoutubePlayerActivity.class);
                // Looks up the item at the position stored under selected_live_tv_position, using
                // 0 when unset, and passes that item's source as the videoID extra.
                intent.putExtra("videoID", ((LiveTvItem) fragment.getAllLiveNewsChanges().get(fragment.getPreferences().sharedPref.getInt("selected_live_tv_position", 0))).getSource());
                fragment.startActivity(intent);
                break;
            }

            case 2: {
                DetailedNewsFragment fragment = (DetailedNewsFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.getViewModel();

                Context context = fragment.requireContext();
                NewsItem newsItem = fragment.getNewsItem();

                String source = newsItem.getSource();
                // A null or zero-length source shows the toast instead, so WebViewActivity never
                // receives an empty data extra.
                boolean isSourceValid = source != null && source.length() != 0;
                if (isSourceValid) {
                    Intent mainIntent = new Intent(context, WebViewActivity.class);
                    mainIntent.putExtra("data", newsItem.getSource());
                    context.startActivity(mainIntent);
                } else {
                    Toast.makeText(context, "Source not found!", Toast.LENGTH_LONG).show();
                }

                break;
            }

            default: {
                PlaceholderFragment fragment = (PlaceholderFragment) this.target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");


                Toast.makeText(fragment.requireContext(), String.valueOf(1), Toast.LENGTH_LONG).show();
            }
        }
    }
}
