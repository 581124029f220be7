// The view binding of activity_detailed_news: the root and the fragment container
// detailedNewsContainer (the same view).
package com.dravimex.app.databinding;

import android.view.View;

public final class ActivityDetailedNewsBinding {
    public final View root;
    public final View detailedNewsContainer;

    /**
     * Stores both references as given, with no null or identity check, so the fields are exactly
     * what the builder passed.
     */
    public ActivityDetailedNewsBinding(View root, View detailedNewsContainer) {
        this.root = root;
        this.detailedNewsContainer = detailedNewsContainer;
    }
}
