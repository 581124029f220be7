/*
 * Lets one callback method serve many views: each view gets its own listener carrying a fixed
 * sourceId, and the clicked View itself is never passed on.
 */
package callback;

import android.view.View;

/**
 * Click listener a binding attaches to its views: forwards each click, with the id of the view's
 * source expression, to the binding's callback.
 */
public final class OnClickCallback implements View.OnClickListener {
    public final ClickCallbackListener listener;
    public final int sourceId;

    public OnClickCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClickCallback(sourceId);
    }

    /**
     * Implementers receive only the id, so they must tell views apart by that number.
     */
    public interface ClickCallbackListener {
        void onClickCallback(int sourceId);
    }
}
