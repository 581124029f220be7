// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name the first commit's
// bindings call: setText.
package binding;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindingAdapters {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
