// Facade for Play in-app update's component (app-update 2.1.0) under the name MainActivity calls: its
// provider makes the manager through AppUpdateManagerFactory.create.
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class UpdateComponent {
    public final Provider managerProvider;

    public UpdateComponent(ContextModule module) {
        managerProvider = () -> new UpdateManager(AppUpdateManagerFactory.create(module.context));
    }

    public interface Provider {
        Object get();
    }
}
