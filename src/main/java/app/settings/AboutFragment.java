/*
 * Shows an about screen built from remote configuration values and the installed package's version
 * name. onCreate fetches the FirebaseRemoteConfig instance and onCreateView inflates the binding.
 * onStart then fills an AboutItems object, hands it to the binding and wires three text views to
 * listeners that open configured links. The binding and remoteConfig fields are read through
 * getters that throw while the field is still null, so onStart depends on onCreate and
 * onCreateView having run first.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravimex.app.model.AboutItems;

import app.databinding.AbstractAboutBinding;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AboutFragment extends Fragment {
    public static final int DEFAULT_ARG = 0;
    public AbstractAboutBinding binding;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

        this.remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = AbstractAboutBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        AboutItems about = new AboutItems();
        Context context = requireContext();

        String _versionName_;

        try {
            // Flag 0 asks for no extra package details. The lookup uses this app's own package
            // name, and on NameNotFoundException the version falls back to an empty string, giving
            // "Version : ".
            _versionName_ = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            _versionName_ = "";
        }

        // For example, a versionName of "2.1" is shown as "Version : 2.1".
        about.setVersion("Version : " + _versionName_);
        about.setAbout(this.getRemoteConfig().getString("about_app"));
        about.setEmail("Email : ".concat(this.getRemoteConfig().getString("email")));
        about.setWebsite("Website : ".concat(this.getRemoteConfig().getString("website")));
        about.setPrivacyPolicy(this.getRemoteConfig().getString("privacy_policy"));
        about.setThanksMessage(this.getRemoteConfig().getString("news_thanks_message"));
        // The item is handed to the binding only after every field is set, so the layout binds a
        // complete object.
        this.getBinding().setItem(about);
        // This runs on every onStart, so each view gets a fresh listener that replaces the one set
        // before.
        this.setupListeners();
    }

    private void setupListeners() {
        // firstText opens the "fb_url" link, thirdText the "twitter_url" link (type 0) and
        // secondText the "telegram_url" link (type 1).
        this.getBinding().firstText.setOnClickListener(new OpenFacebookListener(this));
        this.getBinding().thirdText.setOnClickListener(new SocialLinkClickListener(0, this));
        this.getBinding().secondText.setOnClickListener(new SocialLinkClickListener(1, this));
    }

    public final AbstractAboutBinding getBinding() {
        AbstractAboutBinding binding = this.binding;

        if (binding != null) {
            return binding;
        } else {
            // This call always throws UninitializedPropertyAccessException, so the throw null
            // after it is never reached. It fires if the binding is read before onCreateView.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            return remoteConfig;
        } else {
            // The exception reports the name "mRemoteConfig", not the field name remoteConfig, so
            // search for that text in crash logs.
            Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
            throw null;
        }
    }
}
