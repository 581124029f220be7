/*
 * Links the swipe gesture to the section's view model. On every refresh the fragment's stored
 * configJson is parsed afresh with Gson, and the fragment's position selects the section to fetch.
 * postValue hands status 3 to observers on the main thread later, not at the moment of the call.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.news.ui.NewsListFragment;

import com.google.gson.Gson;
import com.dravimex.app.model.NewsConfigItem;

/**
 * Swipe-to-refresh on a paper section page: marks the load as a refresh (status 3) and fetches the
 * section from the network again.
 */
public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsListFragment fragment;

    public NewsRefreshListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NewsConfigItem config = new Gson().fromJson(fragment.configJson, NewsConfigItem.class);
        fragment.getViewModel().statusLiveData.postValue(3);
        fragment.getViewModel().getPaperWiseNewsFromNetwork(fragment.requireContext(), config, fragment.position);
    }
}
