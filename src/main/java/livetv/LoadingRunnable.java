/*
 * When run, it posts true to the shared view model's status LiveData; LiveTvFragment schedules it
 * 100 ms after its menu becomes visible.
 */
package livetv;

public final class LoadingRunnable implements Runnable {
    public final LiveTvFragment fragment;

    public LoadingRunnable(LiveTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.viewModel.status.postValue(Boolean.TRUE);
    }
}
