// Facade for appcompat's AppCompatTextView under the name the first commit's StartIconContainer calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class g0_2 extends AppCompatTextView {
    public g0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
