// Facade for androidx.core's TextViewCompat under the name the first commit's StartIconContainer calls.
package textsupport;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class TextSupport {
    private TextSupport() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        TextViewCompat.setTextAppearance(textView, resId);
    }
}
