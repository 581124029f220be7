/*
 * Hosts the feedback screen. The view model is bound to the layout, and three of its LiveData
 * streams are turned into actions by observer classes: sending an email, showing a toast and
 * opening the store link. The email and store observers read this fragment's remoteConfig field
 * and throw if it is null, so onCreate must have run before those values arrive. The first button
 * gets a SwitchClickListener again on every onStart.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChoiceButtonsBinding;
import app.feedback.FeedbackViewModel;
import app.feedback.FeedbackViewModelFactory;
import app.news.detail.ObserverAdapter;
import app.ui.SwitchClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FeedbackFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public ChoiceButtonsBinding binding;
    public FeedbackViewModel viewModel;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

        // The factory takes no arguments, and the provider keeps the same view model across
        // configuration changes.
        this.viewModel = new ViewModelProvider(this, new FeedbackViewModelFactory())
                .get(FeedbackViewModel.class);
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ChoiceButtonsBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ChoiceButtonsBinding binding = this.getBinding();
        // A fresh type-3 listener replaces the previous one each time the fragment starts.
        SwitchClickListener clickListener = new SwitchClickListener(3, this);
        binding.firstButton.setOnClickListener(clickListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Setting the view model on the binding lets the layout's binding expressions read from it
        // and call into it.
        this.getBinding().setViewModel(this.getViewModel());
        SendEmailObserver emailObserver = new SendEmailObserver(this);

        // Each observer is wrapped in an ObserverAdapter with type 1 and tied to the view
        // lifecycle, so its subscription ends with the view and is made again on the next
        // onViewCreated.
        this.getViewModel().getEmailEvent().observe(this.getViewLifecycleOwner(), new ObserverAdapter(1, emailObserver));
        ToastObserver toastObserver = new ToastObserver(this);

        this.getViewModel().getToastMessage().observe(this.getViewLifecycleOwner(), new ObserverAdapter(1, toastObserver));
        PlayStoreObserver playStoreObserver = new PlayStoreObserver(this);

        this.getViewModel().getPlayStoreEvent().observe(this.getViewLifecycleOwner(), new ObserverAdapter(1, playStoreObserver));
    }

    public final ChoiceButtonsBinding getBinding() {
        ChoiceButtonsBinding binding = this.binding;
        // The binding is null until onCreateView assigns it, so an earlier call throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    public final FeedbackViewModel getViewModel() {
        FeedbackViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            return viewModel;
        }
    }
}
