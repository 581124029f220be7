// Stand-in for Play Core 1.x's service connection manager (Play Core 1.x is not served on Maven
// Central): binds the given Play Store service on the first task, keeps the tasks until the service
// is connected, then runs them on a handler thread with `service` set.
package playcore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskCompletionSource;

public final class ServiceConnectionManager {

    /** Turns the bound service's binder into the interface the tasks call. */
    public interface BinderConverter {
        IInterface asInterface(IBinder binder);
    }

    private final Context context;
    private final PlayCoreLogger logger;
    private final String serviceName;
    private final Intent intent;
    private final BinderConverter converter;
    private final List<RemoteTask> pending = new ArrayList<>();
    private Handler handler;
    private boolean binding;
    public IInterface service;

    public ServiceConnectionManager(Context context, PlayCoreLogger logger, String serviceName, Intent intent,
            BinderConverter converter) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.intent = intent;
        this.converter = converter;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(serviceName, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public void execute(RemoteTask task, TaskCompletionSource source) {
        handler().post(() -> {
            if (service != null) {
                task.run();
                return;
            }
            pending.add(task);
            if (binding) {
                return;
            }
            logger.info("Initiate binding to the service.");
            binding = context.bindService(intent, new Connection(), Context.BIND_AUTO_CREATE);
            if (!binding) {
                logger.info("Failed to bind to the service.");
                RemoteException failure = new RemoteException("Failed to bind to the service.");
                for (RemoteTask waiting : pending) {
                    waiting.source.trySetException(failure);
                }
                pending.clear();
            }
        });
    }

    private final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            handler().post(() -> {
                logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                service = converter.asInterface(binder);
                for (RemoteTask waiting : pending) {
                    waiting.run();
                }
                pending.clear();
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            handler().post(() -> {
                logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                service = null;
                binding = false;
            });
        }
    }
}
