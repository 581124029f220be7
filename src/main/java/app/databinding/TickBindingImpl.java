package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import binding.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;

import entity.DistrictCategoryRecord;

public final class TickBindingImpl extends TickBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the tick icon needs an id lookup, in slot 2. Slots 0 and 1 are the card and the title.
    sViewsWithIds.put(R.id.txtTickIcon, 2);
  }

  public long mDirtyFlags = -1L;

  public TickBindingImpl(@Nullable c_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
  }

  private TickBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 starts set inside the 0x3 mask, so the first pass writes the title even with no
      // record.
      mDirtyFlags = 2L;
    }
    o();
  }

  @Override
  public void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DistrictCategoryRecord districtCategory = mDistrictCategory;
    String districtCategoryName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null record leaves the title text null.
      if (districtCategory != null) {
        // read districtCategory.name
        districtCategoryName = districtCategory.name;
      }

    }
    // Only the title is bound; the card and tick icon views take no data here.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.titleView, districtCategoryName);
    }
  }

  @Override
  public boolean i() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean p(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the only variable accepted.
    if (3 == variableId) {
      this.mDistrictCategory = (DistrictCategoryRecord) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      d(3);
      o();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean m(int localFieldId, int fieldId,
      @Nullable Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
