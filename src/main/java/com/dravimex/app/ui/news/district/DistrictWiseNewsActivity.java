/*
 * Shows district news as category tabs over a ViewPager2, with the tab list loaded through a view
 * model. onCreate builds the binding, the view model and the pager adapter, then registers
 * CategoriesLoadCallback on the view model's categories LiveData. Only after that does it call
 * loadNews. loadNews picks one of two load paths from the "come_from" extra: a coroutine for
 * district categories or the view model's favourite-district lookup. Each list the view model
 * publishes reaches the callback, which rebuilds the tab labels and feeds the list to the adapter.
 * Closing the manage-district sheet reruns loadNews, and a category click jumps the pager to that
 * tab.
 */
package com.dravimex.app.ui.news.district;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.viewpager2.widget.ViewPager2;

import braberex.CategoryChildFragmentAdapter;

import categorypicker.CategoryClickedListener;

import com.dravimex.app.R;
import com.dravimex.app.database.DatabaseHelper;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.common.ControllerActivity;
import com.dravimex.app.ui.news.search.SearchNewsActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.databinding.ActivityMainBinding;

import district.ui.DistrictViewModelFactory;
import district.ui.DistrictWiseNewsViewModel;
import district.ui.LoadDistrictCategoriesContinuation;
import district.ui.ManageDistrictCloseListener;
import district.ui.ManageDistrictSheet;
import district.ui.OptionClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the sheet-close and category-click listener interfaces so that ManageDistrictSheet
 * and the category picker can call back into this activity.
 */
public final class DistrictWiseNewsActivity extends AppCompatActivity
    implements ManageDistrictCloseListener, CategoryClickedListener {
  /**
   * Default for the "come_from" extra, and the first argument given to OptionClickListener.
   */
  public static final int DEFAULT_FLAG = 0;

  public DistrictWiseNewsViewModel viewModel;

  public CategoryChildFragmentAdapter adapter;

  public ActivityMainBinding binding;

  /**
   * Throws if called before onCreate has assigned the binding.
   */
  public final ActivityMainBinding getBinding() {
    ActivityMainBinding binding = this.binding;
    if (binding != null) {
      return binding;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  public final void loadNews() {
    // When the extra is absent this is 0, so a plain launch takes the district-category path
    // below.
    int comeFrom = getIntent().getIntExtra("come_from", DEFAULT_FLAG);
    String titleText = getIntent().getStringExtra("title_text");
    // The toolbar title is replaced only when the extra is present; otherwise the current title
    // stays.
    if (titleText != null) {
      ActionBar supportActionBar = getSupportActionBar();
      Intrinsics.checkNotNull(supportActionBar);
      supportActionBar.setTitle(titleText);
    }

    if (comeFrom == 0) {
      DistrictWiseNewsViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        // A fresh DatabaseHelper is attached on every call, before the coroutine that may use it
        // is launched.
        viewModel.dbHelper = new DatabaseHelper(this);
        // The scope runs on the IO dispatcher with the view model's exception handler, and the new
        // job overwrites viewModel.job.
        viewModel.job = BuildersKt.launch(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new LoadDistrictCategoriesContinuation(viewModel, this, null));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      return;
    }

    DistrictWiseNewsViewModel favViewModel = this.viewModel;
    if (favViewModel != null) {
      // Any nonzero "come_from", such as 1, loads favourite districts instead.
      favViewModel.getFavDistrictCategories(this);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    return;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = getLayoutInflater();
    ActivityMainBinding viewBinding = ActivityMainBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
    // Must be stored before the first getBinding call on the next line.
    this.binding = viewBinding;
    setContentView(getBinding().getRoot());
    setSupportActionBar(getBinding().toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    DistrictViewModelFactory factory =
        new DistrictViewModelFactory(new MainRepository(RetrofitService.Companion.createService(this)));
    // Scoped to this activity, so the provider returns the same view model across configuration
    // changes.
    ViewModelProvider provider = new ViewModelProvider(this, factory);
    DistrictWiseNewsViewModel districtWiseNewsViewModel =
        provider.get(DistrictWiseNewsViewModel.class);
    this.viewModel = districtWiseNewsViewModel;
    // LiveData delivers only once the activity is at least started, so the adapter created below
    // exists before the callback reads it.
    districtWiseNewsViewModel.categories.observe(
        this, new LiveDataObserver(new CategoriesLoadCallback(this)));
    adapter = new CategoryChildFragmentAdapter(this);
    ViewPager2 viewPager = getBinding().viewPager;
    CategoryChildFragmentAdapter adapter = this.adapter;
    if (adapter != null) {
      viewPager.setAdapter(adapter);
      // Keeps one page on each side of the current one built.
      getBinding().viewPager.setOffscreenPageLimit(1);
      // Runs last because it needs both the view model and the adapter to be set.
      loadNews();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_news, menu);
    Intrinsics.checkNotNull(menu);
    MenuItem manageDistrictItem = menu.findItem(R.id.action_manage_district);
    // The manage-district action is shown only in this activity's menu.
    manageDistrictItem.setVisible(true);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    Intent intent;
    // Search and bookmark fall through to the shared startActivity below; the bookmark screen gets
    // "come_from" 1.
    switch (item.getItemId()) {
      case R.id.action_search:
        intent = new Intent(this, SearchNewsActivity.class);
        break;
      case R.id.action_bookmark:
        intent = new Intent(this, ControllerActivity.class);
        intent.putExtra("come_from", 1);
        break;
      case R.id.action_manage_district:
        ManageDistrictSheet manageDistrictSheet = new ManageDistrictSheet(this);
        manageDistrictSheet.show(getSupportFragmentManager(), "Settings");
        return true;
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
    startActivity(intent);
    return true;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start and replaces any earlier click listener.
    getBinding().floatingActionButton.setOnClickListener(
        new OptionClickListener(DEFAULT_FLAG, this));
  }

  @Override
  public void onClosed() {
    // Reloading republishes categories, and the callback then detaches the previous tab mediator
    // before attaching a new one.
    loadNews();
  }

  @Override
  public void onCategoryClicked(CategoryConfigItem categoryConfigItem, int position) {
    Intrinsics.checkNotNullParameter(categoryConfigItem, "categoryConfigItem");
    // Jumps directly to the tab without a smooth scroll.
    getBinding().viewPager.setCurrentItem(position, false);
  }
}
