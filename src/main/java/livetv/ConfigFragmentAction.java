/*
 * Handles each LiveTvConfig that LiveTvFragment observes. It serialises the config back to JSON
 * and replaces the content of the parent's divider container with a new AllLiveTvFragment. That
 * fragment receives the JSON under "param1" and DEFAULT_INDEX under "param2", so every emitted
 * config rebuilds the child from scratch.
 */
package livetv;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.dravimex.app.model.LiveTvConfig;

import app.util.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.databinding.FrameBinding;

public final class ConfigFragmentAction extends Lambda<Object> implements UnaryFunction<Object, Object> {
    public final LiveTvFragment fragment;

    public ConfigFragmentAction(LiveTvFragment fragment) {
        // Declares an arity of 1 to the Kotlin function base class.
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        // Any value that is not a LiveTvConfig makes this cast throw.
        LiveTvConfig liveTvConfig = (LiveTvConfig) obj;
        LiveTvFragment fragment = this.fragment;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();

        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        FrameBinding frameBinding = fragment.binding;
        if (frameBinding != null) {
            // The container id comes from the binding's divider view, which the child fragment is
            // placed into.
            int id = frameBinding.divider.getId();
            StringBuilder sb = new StringBuilder("");
            // The builder starts empty, so the argument string is exactly the Gson output.
            sb.append(new Gson().toJson(liveTvConfig));
            String param1 = sb.toString();
            Intrinsics.checkNotNullParameter(param1, "param1");
            Bundle bundle = new Bundle();
            bundle.putString("param1", param1);
            bundle.putInt("param2", AllLiveTvFragment.DEFAULT_INDEX);
            Fragment allLiveTvFragment = new AllLiveTvFragment();
            allLiveTvFragment.setArguments(bundle);
            // replace removes any child already in that container before adding the new one.
            fragmentTransaction.replace(id, allLiveTvFragment, null);
            fragmentTransaction.commit();
            return Unit.INSTANCE;
        }
        // Reached when the parent's binding is still null; the call throws, and the following
        // throw null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
