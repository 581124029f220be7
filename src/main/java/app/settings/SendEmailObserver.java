/*
 * Handles the feedback email value, a Kotlin Pair of subject and body. It puts them into an
 * ACTION_SEND intent addressed to the remote config "email" value and shows the intent through a
 * chooser.
 */
package app.settings;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SendEmailObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final FeedbackFragment fragment;

    public SendEmailObserver(FeedbackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // getFirst and getSecond are later cast to String, so a pair holding other types throws
        // ClassCastException, while null parts pass through as null extras.
        kotlin.Pair it = (kotlin.Pair) o;
        FeedbackFragment fragment = this.fragment;

        Intent intent = new Intent("android.intent.action.SEND");
        // The message/rfc822 MIME type steers the chooser toward email apps.
        intent.setType("message/rfc822");
        FirebaseRemoteConfig remoteConfig = fragment.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
            throw null;
        }

        // EXTRA_EMAIL expects a String array, hence the one-element array.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{remoteConfig.getString("email")});
        intent.putExtra("android.intent.extra.SUBJECT", (String) it.getFirst());
        intent.putExtra("android.intent.extra.TEXT", (String) it.getSecond());

        try {
            fragment.startActivity(Intent.createChooser(intent, "Select Email Client"));
        } catch (Exception e) {
            // A failure to start the chooser is only printed, so the user sees nothing happen.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
