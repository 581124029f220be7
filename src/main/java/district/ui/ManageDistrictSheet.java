/*
 * Bottom sheet that lists districts in a two-column grid. onCreate builds the ViewModel over a new
 * RetrofitService and repository, onViewCreated creates the adapter and grid, and onStart observes
 * the ViewModel's districts and loading state and requests the list. Taps come back through
 * onDistrictClick, which launches a FavoriteDistrictCoroutine on the IO dispatcher, and dismissal
 * is reported to a ManageDistrictCloseListener. The order matters: onViewCreated runs before
 * onStart, so the districts observer always finds an adapter to fill.
 */
package district.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravimex.app.network.RetrofitService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.BottomSheetBinding;
import kotlin.Unit;
import entity.DistrictCategoryRecord;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ManageDistrictSheet extends BottomSheetDialogFragment implements DistrictItemListener {
    public BottomSheetBinding binding;
    public DistrictWiseNewsViewModel viewModel;
    public DistrictAdapter adapter;
    public final ManageDistrictCloseListener closeListener;

    public ManageDistrictSheet(ManageDistrictCloseListener closeListener) {
        super();
        this.closeListener = closeListener;
    }

    /** The system re-creates a sheet left showing with this one; it then tells the screen that shows it. */
    public ManageDistrictSheet() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

        // A service and repository are built for each sheet instance, but the provider tied to
        // this fragment returns an existing ViewModel when one is already stored. The factory, and
        // so this repository, is only used the first time.
        RetrofitService retrofit = RetrofitService.Factory.createService(requireContext());
        MainRepository repository = new MainRepository(retrofit);

        viewModel = new ViewModelProvider(this, new DistrictViewModelFactory(repository)).get(DistrictWiseNewsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = BottomSheetBinding.inflate(getLayoutInflater(), container);
        return getBinding().getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The observers an earlier start added go first, so each update is handled once.
        viewModel.districts.removeObservers(getViewLifecycleOwner());
        viewModel.loadingState.removeObservers(getViewLifecycleOwner());

        // Each emission copies the list into a new ArrayList for the adapter and redraws every
        // row, so later changes to the emitted list do not reach the adapter.
        viewModel.districts.observe(getViewLifecycleOwner(), new FunctionObserver(value -> {
            List list = (List) value;
            adapter.items = (ArrayList) CollectionsKt.toMutableList((Collection) list);
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }));
        // This runs on every onStart, so each return to the sheet reloads the district list.
        viewModel.getAllDistrict(requireContext());

        viewModel.loadingState.observe(getViewLifecycleOwner(), new FunctionObserver(value -> {
            // true shows the progress layout and hides the options layout, and false does the
            // opposite, so exactly one of the two is visible.
            boolean loading = (Boolean) value;
            if (loading) {
                getBinding().layoutProgress.setVisibility(View.VISIBLE);
                getBinding().layoutShareOptions.setVisibility(View.GONE);
            } else {
                getBinding().layoutProgress.setVisibility(View.GONE);
                getBinding().layoutShareOptions.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The sheet itself is the item listener, so row taps arrive in onDistrictClick.
        adapter = new DistrictAdapter(this);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().titleText.setText("Manage Districts");
    }

    @Override
    public final void onDistrictClick(DistrictCategoryRecord favDistrict) {
        Context context = requireContext();
        // The context is taken on the main thread before launch, because requireContext throws
        // once the fragment is detached. The coroutine runs in a new scope on the IO dispatcher
        // with the ViewModel's exception handler. Its Job is stored in viewModel.job and replaces
        // the previous reference there.
        viewModel.job = BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FavoriteDistrictCoroutine(viewModel, context, favDistrict, null));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The owner is notified after every dismissal, whatever closed the sheet.
        // A re-created sheet has no owner of its own, so the fragment or activity showing it is told.
        if (closeListener == null) {
            ((ManageDistrictCloseListener) (getParentFragment() != null ? getParentFragment() : requireActivity())).onClosed();
            // The host fragment or activity must implement ManageDistrictCloseListener, or the
            // cast throws ClassCastException.
            return;
        }
        closeListener.onClosed();
    }

    /**
     * Returns the binding set in onCreateView. It is null before that, so callers run from
     * onViewCreated onward.
     */
    public final BottomSheetBinding getBinding() {
        return binding;
    }
}
