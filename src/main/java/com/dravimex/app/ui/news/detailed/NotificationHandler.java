/*
 * Runs each time the detailed-news activity's notification LiveData emits. A notification with a
 * non-empty id is serialized to JSON with Gson. That JSON and the intent's "position" extra go to
 * a new DetailedNewsFragment, which replaces the container's contents. The view model is then
 * asked to update that notification by id. Emissions whose id is null or empty are ignored.
 */
package com.dravimex.app.ui.news.detailed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.news.detail.DetailedNewsFragment;

import com.google.gson.Gson;
import com.dravimex.app.model.NotificationNews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

public final class NotificationHandler extends Lambda implements Function1 {

    public final DetailedNewsActivity activity;

    public NotificationHandler(DetailedNewsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The cast assumes every emission is a NotificationNews; a null emission fails at the
        // getId call below.
        NotificationNews it = (NotificationNews) o;


        if (null != it.getId() && !it.getId().isEmpty()) {
            int position = activity.getIntent().getIntExtra("position", 0);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = new DetailedNewsFragment();

            String data = (new Gson()).toJson(it);

            Intrinsics.checkNotNull(data);
            Bundle arguments = new Bundle();
            arguments.putString("data", data);
            arguments.putInt("position", position);
            fragment.setArguments(arguments);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(((FragmentContainerView) activity.binding.detailedNewsContainer).getId(), fragment,  null);
            transaction.commit();

            // Runs after the fragment commit has been scheduled, for the same id that is now
            // shown.
            activity.viewModel.updateNotification(activity,  it.getId());

        }
        return Unit.INSTANCE;
    }
}
