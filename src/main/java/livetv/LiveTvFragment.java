/*
 * Container screen that asks the shared LiveTvViewModel to load the live TV config whenever it
 * starts. It observes the config LiveData and, for each value, places a new AllLiveTvFragment in
 * its divider container through ConfigFragmentAction. It also drives the view model's status flag:
 * false when the view is created, and true 100 ms after the menu becomes visible, through
 * LoadingRunnable.
 */
package livetv;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

import com.dravimex.app.R;
import com.dravimex.app.network.RetrofitService;

import app.category.LiveTvViewModel;
import app.category.LiveTvViewModelFactory;
import app.databinding.FrameBinding;

import java.util.Objects;

public final class LiveTvFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FrameBinding binding;
    public LiveTvViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both argument values are read and discarded.
            arguments.getString("param1");
            arguments.getString("param2");
        }
        RetrofitService retrofitService = RetrofitService.Companion.createService(requireContext());
        MainRepository repository = new MainRepository(retrofitService);
        FragmentActivity viewModelStoreOwner = getActivity();
        if (viewModelStoreOwner != null) {
            LiveTvViewModelFactory factory = new LiveTvViewModelFactory(repository);
            // Uses the activity as owner, so this is the same LiveTvViewModel instance that
            // AllLiveTvFragment gets.
            viewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(LiveTvViewModel.class);
        } else {
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameBinding frameBinding = (FrameBinding) FrameBinding.inflate(getLayoutInflater(), container, false);
        binding = frameBinding;
        return frameBinding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A load is requested on every start, so returning to this screen requests the config
        // again.
        viewModel.loadLiveTvConfig(requireContext());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // postValue sets the value asynchronously on the main thread.
        viewModel.status.postValue(false);
        // Tied to the view lifecycle, so a newly created view receives the latest config again and
        // its child is rebuilt.
        viewModel.config.observe(getViewLifecycleOwner(), new FunctionObserver(0, new ConfigFragmentAction(this)));
    }

    @Override
    public final void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);

        if (isVisibleToUser) {
            // Posted on the calling thread's looper; requireNonNull throws if that thread has no
            // looper.
            new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new LoadingRunnable(this), 100);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
