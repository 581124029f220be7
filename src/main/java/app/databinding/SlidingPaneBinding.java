/*
 * Binds a sliding pane layout whose root is a stateful container and whose two child containers
 * are handed to the base binding. No view values are bound, and executeBindings only clears the
 * dirty flags. setVariable recognises a single id, 18.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;

public final class SlidingPaneBinding extends BaseContainersBinding {
  /**
   * Maps view ids to binding slots so mapBindings can locate these views by id: the pane at 1 and
   * the two containers at 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sliding_pane_layout, 1);
    sViewsWithIds.put(R.id.containerFirst, 2);
    sViewsWithIds.put(R.id.containerSecond, 3);
  }

  public long mDirtyFlags = -1L;

  public SlidingPaneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the id-mapped views at 1 to 3; slot 1 is located but not
    // passed on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SlidingPaneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[2], (View) bindings[3]);
    ((StatefulLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 starts set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 18 returns true; null is accepted, while a value that is not a String throws
    // ClassCastException at the cast.
    if (18 == variableId) {
      // the value is only type-checked; nothing in this layout reads it
      String searchQuery = (String) variable;
    }
    else {
      // Any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks the binding pending again; the next pass just clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
