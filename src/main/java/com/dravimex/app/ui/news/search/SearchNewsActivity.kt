/*
 * Runs a news search screen: a query typed into the toolbar SearchView, picked from the trending
 * suggestions panel, or passed in the launching intent goes to SearchNewsViewModel. The activity
 * observes that view model's LiveData to fill the results list and to switch the stateful view
 * between loading, content and error. HomeOptionsViewModel supplies the trending tags shown in the
 * suggestions panel. The fields page, searchText and canLoadMore are shared by the search calls,
 * the results observer and the scroll listener added in onStart. The last submitted query is kept
 * in preferences and put back into the SearchView when the menu is built.
 */
package com.dravimex.app.ui.news.search

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.dravimex.app.repository.MainRepository
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.dravimex.app.R
import app.category.HomeOptionsViewModel
import category.HomeOptionsViewModelFactory
import app.databinding.SearchBinding
import app.home.MultiActionClickListener
import com.dravimex.app.model.NewsItem
import com.dravimex.app.network.RetrofitService
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity
import app.util.MediaUtils
import app.util.PrefsStore
import news.NewsAdapter
import search.CloseClickListener
import search.SearchFocusChangeListener
import search.SearchNewsViewModel
import search.SearchNewsViewModelFactory
import app.home.adapters.TrendingSuggestionClickListenerCallback
import app.home.adapters.TrendingSuggestionsListAdapter
import app.widget.ErrorStateModel

class SearchNewsActivity : AppCompatActivity(), NewsAdapter.NewsItemClickListener, TrendingSuggestionClickListenerCallback {

    lateinit var binding: SearchBinding
    lateinit var viewModel: SearchNewsViewModel
    private var menuItem: MenuItem? = null
    private var searchView: SearchView? = null
    private var page: Int = 1
    /**
     * Attached to the refresh button of the error state shown when the screen opens without a
     * search.
     */
    private val refreshListener = MultiActionClickListener(2, this)
    private lateinit var viewModelHomeOptions: HomeOptionsViewModel
    /**
     * Starting query; it is replaced by the intent extra or by a submitted query, and the
     * load-more request uses whatever value it holds.
     */
    private var searchText = "ipl"
    lateinit var adapter: NewsAdapter
    /**
     * Stays false until the first results arrive, so scrolling before any search sends no request.
     */
    private var canLoadMore = false
    lateinit var mySharedPreference: PrefsStore
    private lateinit var searchTrendingItemAdapter: TrendingSuggestionsListAdapter
    companion object {
        /**
         * Fallback for the "position" extra read in the results observer.
         */
        const val defaultPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mySharedPreference = PrefsStore(this)

        val service = RetrofitService.ServiceFactory.createService(this)
        val repository = MainRepository(service)

        viewModel = ViewModelProvider(
            this,
            SearchNewsViewModelFactory(repository = repository)
        )[SearchNewsViewModel::class.java]

        viewModelHomeOptions = ViewModelProvider(
            this,
            HomeOptionsViewModelFactory(repository)
        )[HomeOptionsViewModel::class.java]

        adapter = NewsAdapter(this, 1,this)

        // Landscape shows results in three staggered columns, portrait in a single-column grid.
        binding.recyclerView.layoutManager = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        } else {
            GridLayoutManager(this, 1)
        }
        binding.recyclerView.adapter = adapter

        // With horizontal orientation the span count of 3 sets the number of rows of suggestion
        // chips.
        binding.recyclerViewSuggestions.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
        searchTrendingItemAdapter = TrendingSuggestionsListAdapter(this)
        binding.recyclerViewSuggestions.adapter = searchTrendingItemAdapter
        binding.recyclerViewSuggestions.setHasFixedSize(true)

        // A launch with come_from 1 must carry a non-null searchText extra; the search starts at
        // once and the suggestions panel is not shown.
        if(intent.getIntExtra("come_from", 0) == 1){
            searchText = intent.getStringExtra("searchText")!!
            supportActionBar!!.title = searchText
            page = 1
            viewModel.onSearchAction(this.page, this,searchText)
        }else {
            supportActionBar!!.title = "செய்தி தேடல்"

            // The panel is made visible now and again after one second, so it reappears if
            // something hid it during that second.
            Handler(mainLooper).postDelayed({
                binding.layoutSearchOption.visibility = View.VISIBLE
            }, 1000)

            binding.layoutSearchOption.visibility = View.VISIBLE

            val errorData = ErrorStateModel()
            errorData.image = R.drawable.no_data
            errorData.title = "Search News"
            errorData.buttonText = "Refresh"
            errorData.listener = refreshListener
            // Placeholder shown until a search runs; the loading observer then replaces it.
            binding.stateful.showCustom(errorData)
        }

        viewModel.newsLiveData.observe(this) {
            intent.getIntExtra("position", defaultPosition)
            // Re-arms the scroll listener, which cleared this flag before asking for the next
            // page.
            canLoadMore = true

            val previousItemCount = adapter.itemCount
            adapter.setItems(it)

            // Full refresh on the first page, while the list held 14 or fewer items, or when it
            // shrank; otherwise the last previously shown row is notified as changed and the rows
            // after it as inserted. With 20 items before and 30 after, on a later page, that is
            // notifyItemChanged(19) and notifyItemRangeInserted(20, 10).
            if (page == 1 || previousItemCount <= 14 || previousItemCount > it.size) adapter.notifyDataSetChanged()
            else { adapter.notifyItemChanged(previousItemCount - 1); adapter.notifyItemRangeInserted(previousItemCount, it.size - previousItemCount) }
        }

        // While a search runs the stateful view shows its loading state, and it shows the list
        // once loading ends.
        viewModel.isLoading.observe(this) {
            if (it) {
                binding.stateful.showLoading()
            } else binding.stateful.showContent()
        }

        // Errors are shown with the message as title and no button, replacing the list until the
        // next load.
        viewModel.errorMessage.observe(this) {
            val errorData = ErrorStateModel()
            errorData.title = it
            errorData.image = R.drawable.stf_ic_empty
            binding.stateful.showCustom(errorData)
        }

        viewModelHomeOptions.fetchTrendingTags(this)

        viewModelHomeOptions.trendingTags.observe(this) {
            // The adapter gets its own copy of the tag list, and the whole suggestions list is
            // redrawn.
            searchTrendingItemAdapter.items = ArrayList(it)
            searchTrendingItemAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.options_menu, menu)

        menuItem = menu.findItem(R.id.search)
        menuItem!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchView = menuItem!!.actionView as SearchView
        // The saved query is shown without submitting, so no search starts; an empty string is
        // used when none is saved.
        searchView!!.setQuery(mySharedPreference.sharedPref.getString("last_search_string", ""), false)
        searchView!!.queryHint = "செய்தி தேடல்"

        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the text brings the suggestions panel back; typing does not search
                // until submit.
                if(newText.isEmpty()){
                    binding.layoutSearchOption.visibility = View.VISIBLE
                }
                return true
            }

            // Returning true marks the submit as handled by this listener.
            override fun onQueryTextSubmit(query: String): Boolean {

                search(query)

                binding.layoutSearchOption.visibility = View.GONE

                return true
            }
        })
        searchView!!.setOnCloseListener { true }
        // Returning false leaves the SearchView's own close handling in place.
        searchView!!.setOnCloseListener(SearchView.OnCloseListener {
            return@OnCloseListener false
        })
        searchView!!.setOnQueryTextFocusChangeListener(SearchFocusChangeListener(this))

        return true
    }

    /**
     * Null or empty input is ignored. Otherwise the query is saved, and page is reset to 1 so the
     * results observer does a full refresh instead of appending.
     */
    private fun search(s: String?) {

        if (s != null && s.isNotEmpty()) {
            searchText = s

            mySharedPreference.setString("last_search_string", searchText)

            page = 1
            viewModel.onSearchAction(this.page, this, searchText)
            searchView!!.clearFocus()
        }
    }

    /**
     * The tapped item goes to the detail screen as Gson JSON, together with its position and
     * come_from 1.
     */
    override fun onNewsItemClick(position: Int, item: NewsItem) {
        val intent = Intent(this, DetailedNewsActivity::class.java)
        intent.putExtra("come_from", 1)
        intent.putExtra("position", position)
        intent.putExtra("data", Gson().toJson(item))
        startActivity(intent)
    }

    override fun onSuggestionClick(value: String) {
        // search has already stored the value. The title is then read back from preferences, with
        // "Search News" used only if nothing is stored.
        search(value)
        mySharedPreference.setString("last_search_string", value)
        supportActionBar!!.title =
            mySharedPreference.sharedPref.getString("last_search_string", "Search News")

        // The suggestion is placed in the SearchView without being submitted again.
        searchView!!.setQuery(mySharedPreference.sharedPref.getString("last_search_string", ""), false)
        searchView!!.clearFocus()
        binding.layoutSearchOption.visibility = View.GONE
    }

    /**
     * A first back press closes the suggestions panel; only a back press with the panel hidden
     * leaves the screen.
     */
    override fun onBackPressed() {
        if(binding.layoutSearchOption.visibility == View.VISIBLE){
            binding.layoutSearchOption.visibility = View.GONE
        }else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail screen logs the view again.
        MediaUtils.logScreenView("Screen", this, "Search")
    }

    override fun onStart() {
        super.onStart()

        // The listener of the start before is dropped for the one added here.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Request more results once the list cannot scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    if (canLoadMore) {
                        // Cleared before the request so repeated scroll callbacks at the bottom
                        // send a single request until new results arrive.
                        canLoadMore = false
                        page = 3
                        viewModel.onSearchAction(page, applicationContext, searchText)
                    }
                }
            }
        })

        // The close button handler is set here, on each start, together with the scroll listener.
        binding.btnClose.setOnClickListener(CloseClickListener(this))
    }
}
