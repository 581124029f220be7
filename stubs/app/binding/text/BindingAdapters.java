// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name the first commit's
// bindings call: setTextForDate is setText (it formats nothing).
package app.binding.text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindingAdapters {
    public static void setTextForDate(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
