/*
 * Shows a district category's name in the title view. setVariable with id 3 stores the record and
 * flags 0x1, and the constructor and invalidateAll flag 0x2. executeBindings copies and clears the
 * flags; when either bit is set, it writes the name, or null when there is no record. The tick
 * icon is located by id and never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;

import entity.DistrictCategoryRecord;

public final class TickBindingImpl extends TickBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the tick icon is found by id; the card and title are found through the layout tags that
    // the constructor clears.
    sViewsWithIds.put(R.id.txtTickIcon, 2);
  }

  public long mDirtyFlags = -1L;

  public TickBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: card 0, title 1, tick icon 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 falls in the 0x3 mask, so the first pass sets the title even before a record arrives.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear share one lock, so a flag raised during a pass is kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DistrictCategoryRecord districtCategory = mDistrictCategory;
    String districtCategoryName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null record leaves the name null, which clears the title.
      if (districtCategory != null) {
        // read districtCategory.name
        districtCategoryName = districtCategory.name;
      }

    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, districtCategoryName);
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
    // Only id 3 is accepted; other ids return false and change nothing.
    if (3 == variableId) {
      this.mDistrictCategory = (DistrictCategoryRecord) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Listeners of property 3 are notified before the rebind is scheduled.
      notifyPropertyChanged(3);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are watched, so no field change causes a rebind.
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 alone makes the next pass rewrite the title.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
