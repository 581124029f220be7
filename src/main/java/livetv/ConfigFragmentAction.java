package livetv;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.dravimex.app.model.LiveTvConfig;

import app.util.function.UnaryFunction;

import hc.j_2;
import hc.k_2;

import app.databinding.FrameBinding;

/**
 * Runs for each config the view model emits, putting a fresh AllLiveTvFragment into the container
 * that has the divider's id.
 */
public final class ConfigFragmentAction extends k_2 implements UnaryFunction<Object, Object> {
    public final LiveTvFragment fragment;

    public ConfigFragmentAction(LiveTvFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        LiveTvConfig liveTvConfig = (LiveTvConfig) obj;
        LiveTvFragment fragment = this.fragment;
        FragmentManager parentFragmentManager = fragment.E();

        a_2 fragmentTransaction = new a_2(parentFragmentManager);
        FrameBinding frameBinding = fragment.binding;
        if (frameBinding != null) {
            int id = frameBinding.divider.getId();
            int i = AllLiveTvFragment.DEFAULT_INDEX;
            // The config is serialised back to JSON so it fits in the Bundle; AllLiveTvFragment
            // parses it again.
            StringBuilder sb = new StringBuilder("");
            sb.append(new Gson().toJson(liveTvConfig));
            String param1 = sb.toString();
            j_2.f(param1, "param1");
            Bundle bundle = new Bundle();
            bundle.putString("param1", param1);
            // Always 0, matching DEFAULT_INDEX.
            bundle.putInt("param2", 0);
            Fragment fragment2 = new AllLiveTvFragment();
            fragment2.setArguments(bundle);
            fragmentTransaction.e(id, fragment2, null);
            fragmentTransaction.h();
            return wb.i_2.a;
        }
        // Reached only while the fragment's binding is unset, that is before its view was created.
        j_2.j("binding");
        throw null;
    }
}
