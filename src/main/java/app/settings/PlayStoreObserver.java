/*
 * Runs when the feedback view model's play-store value changes. It reads the "play_store" URL from
 * the fragment's remote config and opens it with an ACTION_VIEW intent, ignoring the value passed
 * in.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class PlayStoreObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final FeedbackFragment fragment;

    public PlayStoreObserver(FeedbackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        FeedbackFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // The field is read directly with the same null check FeedbackFragment's getters use;
        // onCreate sets it.
        FirebaseRemoteConfig remoteConfig = fragment.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
            throw null;
        }
        String url = remoteConfig.getString("play_store");

        Intent intent = new Intent("android.intent.action.VIEW");

        // Uri.parse does not validate its input, so whatever string the config holds is handed to
        // the system to resolve.
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
