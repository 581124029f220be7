// Facade for androidx.localbroadcastmanager.content.LocalBroadcastManager under the name the
// notifications page registers with. Like the library it keeps receivers (receiver -> its entries)
// and actions (action -> entries), which the page's inlined unregisterReceiver edits directly, and
// each entry is registered with the real manager, so the app's local broadcasts reach it; an entry
// flagged dead no longer delivers, and the real manager drops it at the next registration.
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class BroadcastRegistry {
    private static BroadcastRegistry instance;

    /**
     * These maps only mirror the registrations: delivery runs through the real manager's own
     * records. Removing an entry from them therefore stops nothing unless the entry's dead flag is
     * also set, whereas in the library the maps are what delivery reads.
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverEntry>> actions = new HashMap<>();
    private final ArrayList<ReceiverEntry> registered = new ArrayList<>();
    private final LocalBroadcastManager manager;

    private BroadcastRegistry(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static BroadcastRegistry getInstance(Context context) {
        synchronized (BroadcastRegistry.class) {
            if (instance == null) {
                instance = new BroadcastRegistry(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** One record of a receiver registered for a filter; dead once unregistered. */
    public static final class ReceiverEntry extends BroadcastReceiver {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;

        ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!dead) {
                receiver.onReceive(context, intent);
            }
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            for (Iterator<ReceiverEntry> it = registered.iterator(); it.hasNext(); ) {
                ReceiverEntry old = it.next();
                if (old.dead) {
                    manager.unregisterReceiver(old);
                    it.remove();
                }
            }
            ReceiverEntry entry = new ReceiverEntry(filter, receiver);
            registered.add(entry);
            ArrayList<ReceiverEntry> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receivers.put(receiver, filters);
            }
            filters.add(entry);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = actions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    actions.put(action, entries);
                }
                entries.add(entry);
            }
            // The real manager holds the wrapping entry, not the receiver itself, so it stays
            // registered until a later call here purges it after it has been flagged dead.
            manager.registerReceiver(entry, filter);
        }
    }
}
