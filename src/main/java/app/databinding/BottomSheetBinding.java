/*
 * Inflates the fragment_bottom_sheet layout and gathers its progress layout, share-options layout,
 * list and title into one holder. Unlike the data-binding classes, it has no binding pass. inflate
 * finds each child by id and throws if one is absent; otherwise it returns a binding whose fields
 * stay fixed from then on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;

public final class BottomSheetBinding {
    public final LinearLayoutCompat rootView;

    public final LinearLayoutCompat layoutProgress;

    public final LinearLayoutCompat layoutShareOptions;

    public final RecyclerView recyclerView;

    public final MaterialTextView titleText;

    public BottomSheetBinding(LinearLayoutCompat rootView,
            LinearLayoutCompat layoutProgress,
            LinearLayoutCompat layoutShareOptions, RecyclerView recyclerView,
            MaterialTextView titleText) {
        this.rootView = rootView;
        this.layoutProgress = layoutProgress;
        this.layoutShareOptions = layoutShareOptions;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /** rootView under the getter name the manage-districts sheet calls. */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {

        // attachToRoot is false, so the view is not added to parent; parent only supplies layout
        // parameters, and the caller must attach the root itself.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);

        // id always holds the last id tried, so when the block is left early it names the view
        // that was not found.
        int id;
        missingId: {
        id = R.id.layoutProgress;
        LinearLayoutCompat layoutProgress = ViewBindings.findChildViewById(root, id);
        if (layoutProgress == null) {
            break missingId;
        }

        id = R.id.layoutShareOptions;
        LinearLayoutCompat layoutShareOptions = ViewBindings.findChildViewById(root, id);
        if (layoutShareOptions == null) {
            break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.txtBottomSheetTitle;
        MaterialTextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.txtCopyClipboard;
        MaterialTextView copyToClipboard = ViewBindings.findChildViewById(root, id);
        if (copyToClipboard == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayoutCompat; otherwise it throws
        // ClassCastException.
        return new BottomSheetBinding((LinearLayoutCompat) root, layoutProgress, layoutShareOptions,
                recyclerView, titleText);
        }
        String missingId = root.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
