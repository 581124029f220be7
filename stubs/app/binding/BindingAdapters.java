// Stand-in for the click listener the data-binding compiler generates (generated.callback.OnClickListener),
// under the name the first commit's rates binding uses: a click hands its source id to the binding.
package app.binding;

import android.view.View;

public final class BindingAdapters implements View.OnClickListener {
    final ClickCallbackListener listener;
    final int sourceId;

    public BindingAdapters(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onRetry(sourceId);
    }

    public interface ClickCallbackListener {
        void onRetry(int sourceId);
    }
}
