/*
 * Lists notifications from a view model shared across the activity and keeps the list current
 * through pull-to-refresh, a retry button and push broadcasts. Setup follows the fragment
 * lifecycle: onCreate obtains the view model, onCreateView inflates the binding, and onViewCreated
 * sets the layout manager and adapter, requests the first load with 0 and attaches the list and
 * loading observers. onStart attaches the refresh, unread-count and message observers and builds a
 * new receiver, which onResume registers for two actions and onPause removes. Tapping an item
 * opens the detail screen.
 */
package app.home;

import android.content.res.Configuration;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import news.NewsAdapter;
import app.broadcast.BroadcastRegistry;
import app.category.DetailedNewsViewModelFactory;
import app.category.NotificationViewModel;
import app.databinding.CommonRecyclerBinding;
import app.widget.ErrorStateModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.repository.MainRepository;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class NewsListFragment extends androidx.fragment.app.Fragment implements NewsAdapter.NewsItemClickListener {
    public static final int DEFAULT_PAGE;
    /**
     * These are filled in by lifecycle callbacks rather than the constructor: viewModel in
     * onCreate, binding in onCreateView, adapter in onViewCreated and receiver in onStart. Each
     * getter or null check throws if a field is used earlier.
     */
    public NewsAdapter adapter;
    public CommonRecyclerBinding binding;
    public BroadcastReceiver receiver;
    public NotificationViewModel viewModel;
    /**
     * A single instance, reused by every error state the message observer shows, so each retry
     * button behaves the same way.
     */
    public final RetryClickListener retryListener = new RetryClickListener(this);

    static {
        DEFAULT_PAGE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        RetrofitService.ServiceFactory serviceFactory = RetrofitService.factory;
        Context context = requireContext();
        serviceFactory.getClass();
        RetrofitService service = RetrofitService.ServiceFactory.createService(context);
        // A provider scoped to the activity returns the same NotificationViewModel to any fragment
        // of that activity that asks for this class, and calls the factory only when none exists
        // yet. A new service and repository are still built on every onCreate.
        this.viewModel = new ViewModelProvider(requireActivity(), new DetailedNewsViewModelFactory(new MainRepository(service))).get(NotificationViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Kept in a field so that getBinding can reach the views from later callbacks and from the
        // observers.
        this.binding = CommonRecyclerBinding.inflate(getLayoutInflater(), container);
        FrameLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        BroadcastRegistry registry = BroadcastRegistry.getInstance(requireActivity().getApplicationContext());
        BroadcastReceiver receiver = this.receiver;
        // Throws if onStart never assigned a receiver, before anything is removed and before
        // super.onPause runs.
        Intrinsics.checkNotNull(receiver);
        // Drop the receiver and every entry it holds under each of its actions
        synchronized (registry.receivers) {
            // Taking the receiver's list out of the map first means that a second pause with the
            // same receiver finds null and removes nothing.
            ArrayList<BroadcastRegistry.ReceiverEntry> entries = registry.receivers.remove(receiver);
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    BroadcastRegistry.ReceiverEntry entry = entries.get(i);
                    entry.dead = true;
                    for (int j = 0; j < entry.filter.countActions(); j++) {
                        String action = entry.filter.getAction(j);
                        ArrayList<BroadcastRegistry.ReceiverEntry> actionEntries = registry.actions.get(action);
                        if (actionEntries != null) {
                            // Walking backwards lets remove(k) drop a match without shifting the
                            // indices still to visit. Only entries whose receiver is this one are
                            // removed, so other receivers on the same action stay registered.
                            for (int k = actionEntries.size() - 1; k >= 0; k--) {
                                BroadcastRegistry.ReceiverEntry actionEntry = actionEntries.get(k);
                                if (actionEntry.receiver == receiver) {
                                    actionEntry.dead = true;
                                    actionEntries.remove(k);
                                }
                            }
                            // An action left with no entries is dropped rather than kept mapped to
                            // an empty list.
                            if (actionEntries.size() <= 0) {
                                registry.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // this.receiver is assigned only in onStart, so onStart must already have run or checkNotNull
        // throws.
        BroadcastRegistry registry = BroadcastRegistry.getInstance(requireActivity().getApplicationContext());
        BroadcastReceiver receiver = this.receiver;
        Intrinsics.checkNotNull(receiver);
        // Registered on every resume and removed on every pause, so the receiver sits in the
        // registry only while the fragment is resumed.
        registry.registerReceiver(receiver, new IntentFilter("registrationComplete"));
        BroadcastRegistry pushRegistry = BroadcastRegistry.getInstance(requireActivity().getApplicationContext());
        BroadcastReceiver pushReceiver = this.receiver;
        Intrinsics.checkNotNull(pushReceiver);
        // Each call adds its own entry for the same receiver, one per action, and onPause removes both.
        pushRegistry.registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Copies each refreshing value onto the swipe spinner; a null value throws at the not-null
        // check.
        final class RefreshingCallback extends Lambda implements Function1 {
            public RefreshingCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Boolean refreshing = (Boolean) it;
                CommonRecyclerBinding binding = NewsListFragment.this.getBinding();
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                boolean isRefreshing = refreshing;
                binding.swipeRefresh.setRefreshing(isRefreshing);
                return Unit.INSTANCE;
            }
        }
        // A restart observes afresh in place of the observers of the start before.
        getViewModel().isRefreshing.removeObservers(this);
        // This observer follows the fragment's own lifecycle, while the others set up here follow
        // the view's lifecycle.
        getViewModel().isRefreshing.observe(this, new LambdaObserver(new RefreshingCallback()));
        CommonRecyclerBinding binding = getBinding();
        NewsListFragment newsListFragment = this;
        // Given the fragment as its owner, the listener takes its refresh path: a swipe calls
        // getAllNotifications with 1, whereas the first load and the retry button pass 0.
        binding.swipeRefresh.setOnRefreshListener(new RefreshAndTabListener(newsListFragment));
        final class UnreadCountCallback extends Lambda implements Function1 {
            public UnreadCountCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Integer count = (Integer) it;
                Intrinsics.checkNotNullExpressionValue(count, "it");
                count.intValue();
                return Unit.INSTANCE;
            }
        }
        // Removing before observing keeps a repeated onStart from stacking a second observer on
        // the same view lifecycle; the message observer below does the same.
        getViewModel().unreadCount.removeObservers(getViewLifecycleOwner());
        getViewModel().unreadCount.observe(getViewLifecycleOwner(), new LambdaObserver(new UnreadCountCallback()));
        final class MessageCallback extends Lambda implements Function1 {
            public MessageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                String message = (String) it;
                NewsListFragment fragment = NewsListFragment.this;
                NewsAdapter adapter = fragment.adapter;
                // The adapter is set in onViewCreated, so a message that arrives before that throws.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Show the message only when there is nothing to list
                if (adapter.getItemCount() == 0) {
                    Intrinsics.checkNotNullExpressionValue(message, "it");
                    CommonRecyclerBinding binding = fragment.getBinding();
                    ErrorStateModel state = new ErrorStateModel();
                    // The error state's button reuses retryListener, which shows the content again
                    // and reloads with 0.
                    state.iconRes = com.dravimex.app.R.drawable.no_data;
                    state.message = message;
                    state.buttonText = "Refresh";
                    state.onButtonClick = fragment.retryListener;
                    binding.statefulLayout.showCustom(state);
                }
                return Unit.INSTANCE;
            }
        }
        getViewModel().message.removeObservers(getViewLifecycleOwner());
        getViewModel().message.observe(getViewLifecycleOwner(), new LambdaObserver(new MessageCallback()));
        // A new receiver is built on each start; onResume registers the current instance and
        // onPause removes that same instance.
        try {
            this.receiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    // registrationComplete subscribes to the global messaging topic and
                    // pushNotification reloads with 1; any other action is ignored.
                    if (Intrinsics.areEqual(intent.getAction(), "registrationComplete")) {
                        FirebaseMessaging.getInstance().subscribeToTopic("global");
                    } else if (Intrinsics.areEqual(intent.getAction(), "pushNotification")) {
                        intent.getStringExtra("message");
                        NewsListFragment fragment = NewsListFragment.this;
                        fragment.getViewModel().getAllNotifications(fragment.requireContext(), 1);
                    }
                }
            };
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Landscape gets three staggered vertical columns; every other orientation, portrait
        // included, gets a one-column grid.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        } else {
            CommonRecyclerBinding portraitBinding = getBinding();
            portraitBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        }
        // The adapter must be set before the list observer is attached below, because
        // NewsListObserver and the message observer both read this field.
        this.adapter = new NewsAdapter(requireContext(), 1, this);
        CommonRecyclerBinding binding = getBinding();
        NewsAdapter newsAdapter = this.adapter;
        if (newsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        binding.recyclerView.setAdapter(newsAdapter);
        // Requesting before observing loses nothing, because LiveData hands its latest value to a
        // new observer once the view lifecycle is started.
        getViewModel().getAllNotifications(requireContext(), 0);
        getViewModel().allNotifications.observe(getViewLifecycleOwner(), new LambdaObserver(new NewsListObserver(this)));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new LambdaObserver(new ProgressObserver(this)));
    }

    /**
     * Throws until onCreateView has inflated the binding.
     */
    public final CommonRecyclerBinding getBinding() {
        CommonRecyclerBinding commonRecyclerBinding = this.binding;
        if (commonRecyclerBinding != null) {
            return commonRecyclerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws until onCreate has created the view model.
     */
    public final NotificationViewModel getViewModel() {
        NotificationViewModel notificationViewModel = this.viewModel;
        if (notificationViewModel != null) {
            return notificationViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onNewsItemClick(int position, NewsItem item) {
        // The detail screen receives the item as JSON under data, with come_from set to 1 and the
        // item's list position.
        Intent intent = new Intent(requireActivity(), DetailedNewsActivity.class);
        intent.putExtra("come_from", 1);
        intent.putExtra("position", position);
        intent.putExtra("data", new Gson().toJson(item));
        startActivity(intent);
        Long status = item.getStatus();
        // Only a status of exactly 1 calls updateNotification; a null or any other status leaves
        // the item alone. A null id throws at checkNotNull after the detail screen has already
        // been started.
        if (status != null && status.longValue() == 1L) {
            NotificationViewModel viewModel = getViewModel();
            Context context = requireContext();
            String id = item.getId();
            Intrinsics.checkNotNull(id);
            viewModel.updateNotification(context, id);
        }
    }
}
