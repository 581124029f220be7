/*
 * Builds the home screen from two child fragments. onCreateView binds fragment_home to a
 * FragmentHomeBinding, and onViewCreated shows the StatefulLayout's loading state and places
 * HomeOptionsFragment and NewsPaperFragment into the two frame containers. onStart schedules a
 * ShowHomeContentRunnable 100 ms later on the current thread's looper. Every later step reads
 * views through getBinding, so onCreateView must have run first.
 */
package app.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import kotlin.jvm.internal.Intrinsics;
import app.util.task.ShowHomeContentRunnable;

import androidx.viewbinding.ViewBindings;
import com.dravimex.app.databinding.FragmentHomeBinding;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;
import com.dravimex.app.ui.home.HomeOptionsFragment;
import com.dravimex.app.ui.home.NewsPaperFragment;

/**
 * Hosts HomeOptionsFragment and NewsPaperFragment, each placed into its own FrameLayout of
 * fragment_home from onViewCreated.
 */
public final class HomeFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * These argument keys are read in onCreate and written with empty strings into both child
     * fragments in onViewCreated.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public FragmentHomeBinding binding;

    public HomeFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null for an absent key, so a bundle missing either key does not fail
        // here.
        if (getArguments() != null) {
            getArguments().getString(
                    ARG_PARAM1
            );
            getArguments().getString(
                    ARG_PARAM2
            );
        }

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates with attachToRoot false, since the fragment manager adds the returned view to
        // its container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, container, false);
        // binds the layout's views; fails with the id of the first required view that is missing
        int missingId = R.id.containerFirst;
        FrameLayout containerFirst = ViewBindings.findChildViewById(view, R.id.containerFirst);
        if (containerFirst != null) {
            missingId = R.id.containerSecond;
            FrameLayout containerSecond = ViewBindings.findChildViewById(view, R.id.containerSecond);
            if (containerSecond != null) {
                // sliding_pane_layout is looked up without a check, so it may be null in the
                // binding, while both containers are required.
                SlidingPaneLayout slidingPaneLayout = ViewBindings.findChildViewById(view, R.id.sliding_pane_layout);
                // The inflated root must itself be a StatefulLayout, or this cast throws; it is
                // passed to the binding twice, as the root and again as a later field.
                StatefulLayout root = (StatefulLayout) view;
                binding = new FragmentHomeBinding(root, containerFirst, containerSecond, slidingPaneLayout, root);
                return getBinding().root;
            }
        }
        // Example: if containerFirst is found but containerSecond is not, missingId is
        // R.id.containerSecond and the message carries that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // myLooper is null on a thread without a looper; onStart runs on the main thread, which
        // has one, so the check passes.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        // The runnable is posted 100 ms after every onStart, so it runs again each time the
        // fragment returns to the started state.
        new Handler(looper).postDelayed(new ShowHomeContentRunnable(2, this), 100L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // showLoading is called before the child transactions are committed, so the loading state
        // is what appears first.
        getBinding().stateful.showLoading();
        {
            FragmentManager supportFragmentManager = getChildFragmentManager();
            // Each child fragment is placed through its own transaction on getChildFragmentManager().
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            int containerId = getBinding().containerFirst.getId();
            Fragment fragment = new HomeOptionsFragment();
            Bundle args = new Bundle();
            // Both keys are set to empty strings, so each child receives non-null arguments.
            args.putString(ARG_PARAM1, "");
            args.putString(ARG_PARAM2, "");
            fragment.setArguments(args);
            // replace removes whatever fragment already occupies the container, so a recreated
            // view gets a fresh child instead of a stacked duplicate; commit only schedules the
            // transaction to run later on the main thread.
            fragmentTransaction.replace(containerId, fragment, null);
            fragmentTransaction.commit();
        }
        {
            FragmentManager supportFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            int containerId = getBinding().containerSecond.getId();
            Fragment fragment = new NewsPaperFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, "");
            args.putString(ARG_PARAM2, "");
            fragment.setArguments(args);
            fragmentTransaction.replace(containerId, fragment, null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Returns the binding set in onCreateView. Calling it earlier, for example from onCreate,
     * throws an UninitializedPropertyAccessException naming binding.
     */
    public final FragmentHomeBinding getBinding() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // If throwUninitializedPropertyAccessException ever returns, this still ends the branch with a
            // NullPointerException, so null is never returned.
            throw null;
        }
        return binding;
    }
}
