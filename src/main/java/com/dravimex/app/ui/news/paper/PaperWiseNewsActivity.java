/*
 * Shows one paper's news sections as tabs over a ViewPager2, built from a NewsConfigItem passed as
 * JSON in the "data" extra. onCreate decodes that config with Gson, hands it to NewsPagerAdapter
 * and the layout binding, then attaches a TabLayoutMediator whose labels come from
 * SectionTabStrategy. The menu offers search, bookmarks and up navigation. The floating button
 * gets a MultiActionClickListener, and a section click jumps the pager to that section.
 */
package com.dravimex.app.ui.news.paper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;
import com.dravimex.app.model.SectionItem;
import com.dravimex.app.ui.common.ControllerActivity;
import com.dravimex.app.ui.news.search.SearchNewsActivity;

import app.databinding.NewsConfigBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.MultiActionClickListener;

import app.news.ui.NewsPagerAdapter;
import app.news.ui.SectionClickListener;

public final class PaperWiseNewsActivity extends AppCompatActivity
    implements SectionClickListener {
  public static final int DEFAULT_FLAG = 0;

  public NewsConfigItem newsConfig;

  public NewsConfigBinding binding;

  /**
   * Throws if called before onCreate has assigned the binding.
   */
  public final NewsConfigBinding getBinding() {
    NewsConfigBinding binding = this.binding;
    if (binding != null) {
      return binding;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = getLayoutInflater();
    NewsConfigBinding viewBinding = NewsConfigBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
    this.binding = viewBinding;
    setContentView(getBinding().getRoot());
    setSupportActionBar(getBinding().toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    ActionBar actionBar = getSupportActionBar();
    Intrinsics.checkNotNull(actionBar);
    // Clears the toolbar title; the bound config supplies what the layout shows.
    actionBar.setTitle("");
    String newsConfigTxt = getIntent().getStringExtra("data");
    // Gson returns null for a null string, so a missing "data" extra makes the check below throw
    // and onCreate fails.
    Object fromJson = new Gson().fromJson(newsConfigTxt, NewsConfigItem.class);
    Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(newsConf…wsConfigItem::class.java)");
    newsConfig = (NewsConfigItem) fromJson;
    // The adapter receives the decoded config before it is set on the pager.
    NewsPagerAdapter adapter = new NewsPagerAdapter(this, newsConfig);
    getBinding().viewPager.setAdapter(adapter);
    getBinding().viewPager.setOffscreenPageLimit(1);
    NewsConfigBinding binding = getBinding();
    NewsConfigItem newsConfig = this.newsConfig;
    if (newsConfig != null) {
      // Binds the config into the layout's data binding.
      binding.setConfig(newsConfig);
      TabLayoutMediator tabNewLayoutMediator = new TabLayoutMediator(
          getBinding().tabLayout, getBinding().viewPager, new SectionTabStrategy(this));
      tabNewLayoutMediator.attach();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("newsConfig");
      throw null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Uses the same menu as the district screen, but the manage-district item is not made visible
    // here.
    getMenuInflater().inflate(R.menu.menu_news, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Search, bookmark and home break out to return true; only unknown items go to the superclass.
    switch (item.getItemId()) {
      case R.id.action_search:
        startActivity(new Intent(this, SearchNewsActivity.class));
        break;
      case R.id.action_bookmark:
        Intent intent = new Intent(this, ControllerActivity.class);
        intent.putExtra("come_from", 1);
        startActivity(intent);
        break;
      case android.R.id.home:
        finish();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start; the listener gets the flag 1 and this activity.
    getBinding().fab.setOnClickListener(new MultiActionClickListener(1, this));
  }

  @Override
  public void onSectionClick(SectionItem sectionItem, int position) {
    Intrinsics.checkNotNullParameter(sectionItem, "sectionItem");
    getBinding().viewPager.setCurrentItem(position, false);
  }
}
