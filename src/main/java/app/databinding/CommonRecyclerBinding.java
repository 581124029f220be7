/*
 * Binds the common recycler layout: a frame root holding a scroll-up button, a list, a
 * swipe-refresh container and a stateful container. inflate builds the tree without attaching it
 * and looks up each child by id, in a fixed order. It returns a binding only when all four
 * children are found. Otherwise it throws, naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;

public final class CommonRecyclerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton scrollUpButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final StatefulLayout statefulLayout;

  public CommonRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton scrollUpButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull StatefulLayout statefulLayout) {
    this.rootView = rootView;
    this.scrollUpButton = scrollUpButton;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.statefulLayout = statefulLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is used only for layout parameters; false keeps the view detached, so the caller
    // must add getRoot() itself.
    View root = inflater.inflate(R.layout.common_recyclerview, parent, false);
    // id is updated before each lookup so that on failure it still names the view that was not
    // found. Example: if the list is absent, id holds R.id.recyclerView when the checks stop.
    int id = R.id.floating_action_scroll_up;
    FloatingActionButton scrollUpButton = ViewBindings.findChildViewById(root, id);
    if (scrollUpButton != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView != null) {
        id = R.id.refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, id);
        if (swipeRefresh != null) {
          id = R.id.stateful;
          StatefulLayout statefulLayout = ViewBindings.findChildViewById(root, id);
          if (statefulLayout != null) {
            // The cast relies on the layout's root element being a FrameLayout.
            return new CommonRecyclerBinding((FrameLayout) root, scrollUpButton, recyclerView, swipeRefresh,
                statefulLayout);
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
