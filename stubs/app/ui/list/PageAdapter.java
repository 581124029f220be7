// Facade base for androidx.viewpager2.adapter.FragmentStateAdapter under the member names the first
// commit's pager adapters use: q(position) = createFragment, c() = getItemCount, a.d(p) =
// notifyItemChanged(p).
package app.ui.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class PageAdapter extends FragmentStateAdapter {
    public PageAdapter(FragmentActivity activity) {
        super(activity);
    }

    public PageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract Fragment q(int position);

    public abstract int c();

    @Override
    public final Fragment createFragment(int position) {
        return q(position);
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    /** R8's mObservable: a.d(position) = notifyItemChanged(position). */
    public final Observable a = new Observable();

    public final class Observable {
        public final void d(int position) {
            notifyItemChanged(position);
        }
    }
}
