/*
 * Shows news split by category as tabs over a view pager. onCreate inflates the layout and
 * installs the toolbar with an up arrow. It then gets a HomeNewsCategoryViewModel backed by a
 * MainRepository over the Retrofit service, registers a CategoriesListHandler on its category data
 * and asks it to load categories. When a list arrives, the handler builds the pager and tabs.
 * onStart wires the floating button and tab listener, a clicked category moves the pager, and the
 * menu opens bookmarks or search or closes the screen.
 */
package com.dravimex.app.ui.news.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

import app.category.CategoriesViewModelFactory;
import app.category.HomeNewsCategoryViewModel;
import app.databinding.ActivityMainBinding;
import braberex.SwitchingClickListener;
import categorypicker.CategoryClickedListener;

import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.common.ControllerActivity;
import com.dravimex.app.ui.news.search.SearchNewsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesWiseNewsActivity extends AppCompatActivity implements CategoryClickedListener {

    /**
     * Page shown when the launching intent has no "position" extra.
     */
    public static final int DEFAULT_INDEX = 0;


    public ActivityMainBinding binding;
    public HomeNewsCategoryViewModel viewModel;
    /** One listener for every start: the tab layout adds a listener it already holds only once. */
    private final EmptyTabListener tabListener = new EmptyTabListener();

    /**
     * Before onCreate assigns binding, this throws Kotlin's uninitialized-property exception; the
     * trailing throw null is never reached and only ends the method for Java's return rules.
     */
    public ActivityMainBinding getBinding() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            return activityMainBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        ActivityMainBinding inflatedBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_categories_wise_news, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.binding = inflatedBinding;
        this.setContentView(this.getBinding().getRoot());
        this.setSupportActionBar(this.getBinding().toolbar);


        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);

        actionBar.setDisplayHomeAsUpEnabled(true);
        // ViewModelProvider keeps one view model per activity owner across configuration changes,
        // so the factory and repository are only used when none exists yet.
        this.viewModel = new ViewModelProvider(this, new CategoriesViewModelFactory(
                new MainRepository(RetrofitService.Companion.createService(this)
                )))
                .get(HomeNewsCategoryViewModel.class);

        final CategoriesListHandler handler = new CategoriesListHandler(this);
        // The observer is bound to this activity's lifecycle, so lists reach the handler only
        // while the activity is at least started.
        viewModel.categoryData.observe(this, new CategoriesLambdaObserver(handler));

        viewModel.loadCategories(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every start; setOnClickListener keeps a single listener, so repeated starts
        // replace it rather than stack copies.
        getBinding().floatingActionButton.setOnClickListener(new SwitchingClickListener(0, this));

        getBinding().tabLayout.addOnTabSelectedListener(tabListener);
    }



    @Override
    public final void onCategoryClicked(CategoryConfigItem categoryConfigItem, int position) {
        Intrinsics.checkNotNullParameter(categoryConfigItem, "categoryConfigItem");
        // Only the position is used: the pager jumps to that page without animation, and the item
        // itself is only null-checked.
        this.getBinding().viewPager.setCurrentItem(position, false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        Intent intent;
        // Starts true so every matched item reports handled; any other item takes the superclass
        // result.
        boolean isHandled = true;
        int itemId = item.getItemId();
        if (itemId == R.id.action_bookmark) {
            intent = new Intent(this, ControllerActivity.class);
            intent.putExtra("come_from", 1);
            this.startActivity(intent);
        } else if (itemId == R.id.action_search) {
            intent = new Intent(this, SearchNewsActivity.class);
            this.startActivity(intent);
        } else if (itemId == android.R.id.home) {
            // The toolbar's up arrow closes this activity instead of navigating to a parent
            // screen.
            this.finish();
        } else {
            isHandled = super.onOptionsItemSelected(item);
        }

        return isHandled;
    }
}
