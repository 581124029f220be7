// Facade for androidx.viewbinding.ViewBindings under the name the first commit's view bindings call:
// i(root, id) is findChildViewById.
package com.bumptech.glide.manager;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class h_2 {
    public static <T extends View> T i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
