// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name the first commit's
// bindings call: a(view, text) is setText.
package z0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class c_2 {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
