/*
 * Shows a grid of live TV channels parsed from the JSON config string passed in the arguments
 * under "param1". onCreate reads that string and gets the activity-scoped LiveTvViewModel.
 * onCreateView checks for three child views and builds the binding. onViewCreated picks the grid
 * width, fills a new LiveTvAdapter and posts a scroll runnable 100 ms later. Tapping a channel
 * with a non-empty source saves its position in PrefsStore and opens YoutubePlayerActivity with
 * that source as "videoID".
 */
package livetv;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;
import com.dravimex.app.model.LiveTvConfig;
import com.dravimex.app.model.LiveTvItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.videoplayer.YoutubePlayerActivity;

import app.category.LiveTvViewModel;
import app.category.LiveTvViewModelFactory;
import app.databinding.ScreenViews;
import app.ui.ActionClickListener;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.Objects;


public final class AllLiveTvFragment extends Fragment implements LiveTvItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public ArrayList<LiveTvItem> allLiveNewsChanges;
    public LiveTvAdapter adapter;
    public String configJson;
    public PrefsStore preferences;
    public ScreenViews binding;
    public LiveTvViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This stays null when there are no arguments, and onViewCreated then skips parsing,
            // so the grid stays empty.
            this.configJson = arguments.getString("param1");
            // The "param2" value is read but discarded.
            arguments.getInt("param2");
        }
        preferences = new PrefsStore(requireContext());
        // Marks this fragment as visible to the user, reporting the strict-mode violation first
        setUserVisibleHint(true);
        // The runnable is posted 100 ms later on the calling thread's looper; requireNonNull
        // throws if that thread has no looper.
        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new MarkPlayingChannelRunnable(1, this), 100);
        RetrofitService retrofitService = RetrofitService.Companion.createService(requireContext());
        MainRepository repository = new MainRepository(retrofitService);
        FragmentActivity viewModelStoreOwner = getActivity();
        if (viewModelStoreOwner != null) {
            LiveTvViewModelFactory factory = new LiveTvViewModelFactory(repository);
            // The activity is the store owner, so LiveTvFragment, which asks for the same class
            // from the same owner, gets this same instance; the factory is only used if no
            // instance exists yet.
            viewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(LiveTvViewModel.class);
        } else {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.fragment_all_live_tv, container, false);
        // viewId always holds the last id looked up, so the exception names the first missing view,
        // e.g. R.id.recyclerView when only that view is absent.
        int viewId = R.id.appCompatTextView;
        MaterialTextView appCompatTextView = ViewBindings.findChildViewById(root, viewId);
        if (appCompatTextView != null) {
            viewId = R.id.imgFullScreen;
            MaterialTextView titleView = ViewBindings.findChildViewById(root, viewId);
            if (titleView != null) {
                viewId = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, viewId);

                if (recyclerView != null) {
                    // The root must be a StatefulLayout or the cast throws. The first view is only
                    // checked for presence, and the imgFullScreen view becomes the binding's
                    // titleView.
                    binding = new ScreenViews((StatefulLayout) root, titleView, recyclerView);
                    return getBinding().statefulLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onItemClick(LiveTvItem liveTvItem, int position) {
        // A null or empty source takes the "not available now" branch.
        String source = liveTvItem.getSource();
        if (source != null && !source.isEmpty()) {
            Toast.makeText(requireContext(), liveTvItem.getName(), Toast.LENGTH_LONG).show();
            getPreferences().setInt("selected_live_tv_position", position);
            Intent intent = new Intent(requireContext(), YoutubePlayerActivity.class);
            // The position just saved is read straight back, so the index is the clicked position.
            // It indexes allLiveNewsChanges, which holds the same items in the same order as the
            // adapter's copy.
            intent.putExtra("videoID", getAllLiveNewsChanges().get(getPreferences().sharedPref.getInt("selected_live_tv_position", 0)).getSource());
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), liveTvItem.getName() + " not available now", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();

        final ScreenViews binding = getBinding();

        // This runs on every start, replacing the listener set on the previous start.
        binding.titleView.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Landscape shows 3 columns and portrait shows 2.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenViews binding = getBinding();
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        } else {
            ScreenViews binding = getBinding();
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        }

        // A fresh adapter with an empty list is made for each new view.
        adapter = new LiveTvAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);

        if (configJson != null && !configJson.isEmpty()) {
            // Malformed JSON makes Gson throw here.
            LiveTvConfig config = new Gson().fromJson(configJson, LiveTvConfig.class);
            if (config.getData() != null) {
                allLiveNewsChanges = config.getData();
                // The adapter gets its own copy, so changes to one list do not show in the other.
                adapter.items = new ArrayList<>(getAllLiveNewsChanges());
                adapter.notifyItemChanged(0);
            }
        }
        // Posted 100 ms later, after the adapter has been given its items.
        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ScrollToChannelRunnable(3, this), 100);
    }

    public final PrefsStore getPreferences() {
        return this.preferences;
    }

    public final ArrayList<LiveTvItem> getAllLiveNewsChanges() {
        return this.allLiveNewsChanges;
    }

    /**
     * Null until onCreateView has built the binding, so onViewCreated and onStart rely on that
     * order.
     */
    public final ScreenViews getBinding() {
        return this.binding;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
