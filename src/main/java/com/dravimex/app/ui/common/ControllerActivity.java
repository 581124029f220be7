/*
 * Generic single-screen host: the toolbar's up arrow finishes the activity, and the screen code
 * picks both a title resource and a fragment through two parallel switches. The fragment goes into
 * R.id.container. A missing extra or a code outside 2 to 6 falls back to bookmarks.
 */
package com.dravimex.app.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.galraren.GalraRenFragment;
import app.settings.AboutFragment;
import app.settings.BookmarksFragment;
import app.settings.FeedbackFragment;
import app.settings.MoreAppsFragment;
import app.settings.SettingsFragment;

import com.dravimex.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Hosts one screen under a toolbar, chosen by the "come_from" extra: 1 bookmarks, 2 settings,
 * 3 about, 4 feedback, 5 more apps, 6 today's rates. "title_text", when given, is the title.
 */
public final class ControllerActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_controller);
    MaterialToolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // The action bar was set from the toolbar just above, so this call finds it present.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(view -> finish());
    int comeFrom = getIntent().getIntExtra("come_from", 1);
    String title = getIntent().getStringExtra("title_text");
    // A given title replaces the one derived from the code; e.g. come_from 3 with no title shows
    // R.string.about_app.
    setTitle(title != null ? title : getString(titleOf(comeFrom)));
    // Only on a fresh start: after recreation the fragment manager restores the earlier fragment,
    // and replacing it again would reset its state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.container, screenOf(comeFrom)).commit();
    }
  }

  /**
   * Must stay in step with titleOf, so a new code needs a case in both switches.
   */
  private static Fragment screenOf(int comeFrom) {
    switch (comeFrom) {
      case 2:
        return new SettingsFragment();
      case 3:
        return new AboutFragment();
      case 4:
        return new FeedbackFragment();
      case 5:
        return new MoreAppsFragment();
      case 6:
        return new GalraRenFragment();
      default:
        return new BookmarksFragment();
    }
  }

  private static int titleOf(int comeFrom) {
    switch (comeFrom) {
      case 2:
        return R.string.settings;
      case 3:
        return R.string.about_app;
      case 4:
        return R.string.feedback_menu;
      case 5:
        return R.string.more_apps;
      case 6:
        return R.string.today_rates;
      default:
        return R.string.bookmarks;
    }
  }
}
