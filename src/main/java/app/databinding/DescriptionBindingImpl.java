/*
 * Shows a news description: the image and the body text each come from the item and are hidden
 * when their value is null. setVariable stores the item and flags bit 0x1, while the constructor
 * and invalidateAll flag bit 0x2. executeBindings takes a copy of the flags and clears them. It
 * writes to the views whenever either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.DetailedNewsDescItem;

public final class DescriptionBindingImpl extends DescriptionBinding {
  /**
   * Bit 0x1 marks a new description and 0x2 a full rebind; bits 0x4 to 0x20 are only ever set on
   * the local copy in executeBindings. Starts at -1 (all bits) until the constructor narrows it to
   * 0x2.
   */
  public long mDirtyFlags = -1L;

  public DescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root constraint layout at 0, the image at 1 and the body at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private DescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (MaterialTextView) bindings[2]);
    // Clears the layout tags that were used to locate these views.
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.body.setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared under one lock, so a flag set by setVariable() during a pass survives for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailedNewsDescItem description = mDescription;
    int imageViewVisibility = 0;
    int bodyViewVisibility = 0;
    String descriptionDesc = null;
    String descriptionImage = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item both strings stay null, so the image and the body are both set to GONE
        // and the text is cleared.
        if (description != null) {
          // read description.getDesc()
          descriptionDesc = description.getDesc();
          // read description.getImage()
          descriptionImage = description.getImage();
        }
        // read (description.getDesc()) != null
        final boolean descriptionDescNotNull = (descriptionDesc) != (null);
        // read (description.getImage()) != null
        final boolean descriptionImageNotNull = (descriptionImage) != (null);
        // These bits only record which branch was taken on the local copy; nothing after this
        // reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(descriptionDescNotNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(descriptionImageNotNull) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read (description.getImage()) != null ? View.VISIBLE : View.GONE
        imageViewVisibility = descriptionImageNotNull ? View.VISIBLE : View.GONE;
        // read (description.getDesc()) != null ? View.VISIBLE : View.GONE
        bodyViewVisibility = descriptionDescNotNull ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.image.setVisibility(imageViewVisibility);
      // Called even when the image string is null, so the adapter receives null for items without
      // a picture.
      ImageBindingAdapter.loadImage(this.image, descriptionImage);
      TextViewBindingAdapter.setText(this.body, descriptionDesc);
      this.body.setVisibility(bodyViewVisibility);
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
    // Only variable id 9 is accepted; any other id changes nothing and returns false.
    if (9 == variableId) {
      this.mDescription = (DetailedNewsDescItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Listeners of property 9 are notified before the rebind is scheduled.
      notifyPropertyChanged(9);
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
      // No observable fields are watched, so every field change is ignored.
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x2 alone already makes executeBindings update every view.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
