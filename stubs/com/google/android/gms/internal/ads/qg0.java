// The view binding of activity_detailed_news under the name the first commit's DetailedNewsActivity
// builds it by (R8 merged the generated binding into this ads class): the root and the fragment
// container u (the same view).
package com.google.android.gms.internal.ads;

import android.view.View;

public final class qg0 {
    public final View root;
    public final View u;

    public qg0(View root, View u) {
        this.root = root;
        this.u = u;
    }
}
