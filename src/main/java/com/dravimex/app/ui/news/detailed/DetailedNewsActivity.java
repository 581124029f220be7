/*
 * Shows one news item in a fragment container, chosen by the "come_from" intent extra. Value 101
 * asks the NotificationViewModel to fetch a notification by its "notification_id" extra. Value 1
 * builds a DetailedNewsFragment at once from the "data" and "position" extras. After either
 * branch, a NotificationHandler observes the view model's notification LiveData and shows the
 * fetched item when it arrives. Any exception during setup is only printed, leaving the screen as
 * inflated.
 */
package com.dravimex.app.ui.news.detailed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

import app.category.DetailedNewsViewModelFactory;
import app.category.NotificationViewModel;
import app.news.detail.DetailedNewsFragment;

import com.dravimex.app.databinding.ActivityDetailedNewsBinding;
import com.dravimex.app.R;
import com.dravimex.app.network.RetrofitService;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedNewsActivity extends AppCompatActivity {

    public ActivityDetailedNewsBinding binding;
    public NotificationViewModel viewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_detailed_news, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a FragmentContainerView; that one view serves
        // as both the root and the container in the binding.
        FragmentContainerView containerView = (FragmentContainerView) rootView;
        this.binding = new ActivityDetailedNewsBinding(containerView, containerView);
        this.setContentView(containerView);
        try {
            this.viewModel = new ViewModelProvider(this, new DetailedNewsViewModelFactory(
                    new MainRepository(RetrofitService.Companion.createService(this)
                    )))
                    .get(NotificationViewModel.class);
            // Any other value, including the default 0, adds no fragment and requests nothing.
            switch (this.getIntent().getIntExtra("come_from", 0)) {
                case 101:

                    // Without a notification id nothing is requested, so the container stays
                    // empty.
                    String notificationId = this.getIntent().getStringExtra("notification_id");
                    if (notificationId != null) {
                        this.viewModel.getNotification(this, notificationId);
                    }
                    break;
                case 1:


                    int position = getIntent().getIntExtra("position", 0);

                    String data = getIntent().getStringExtra("data");

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // A missing "data" extra throws here. The catch below then only logs it, so no
                    // fragment is shown and no observer is registered.
                    Intrinsics.checkNotNull(data);
                    Fragment fragment = new DetailedNewsFragment();

                    Bundle arguments = new Bundle();
                    arguments.putString("data", data);
                    arguments.putInt("position", position);
                    fragment.setArguments(arguments);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    // replace removes whatever fragment the container already holds before adding
                    // this one.
                    transaction.replace(((FragmentContainerView) binding.detailedNewsContainer).getId(), fragment, (String) null);
                    transaction.commit();
                    break;
            }

            LiveData notificationLiveData = this.viewModel.notificationLiveData;

            NotificationHandler handler = new NotificationHandler(this);
            notificationLiveData.observe(this, new NewsLambdaObserver(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
