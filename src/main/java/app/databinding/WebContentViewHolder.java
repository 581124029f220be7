/*
 * Plain holder that keeps a container, a title and subtitle text view, and a WebView together,
 * fixed at construction; it does no binding or loading itself.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class WebContentViewHolder {
    public final FrameLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final WebView webView;

    public WebContentViewHolder(FrameLayout container, TextView title, TextView subtitle, WebView webView) {
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.webView = webView;
    }
}
