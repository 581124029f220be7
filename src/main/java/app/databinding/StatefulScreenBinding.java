/*
 * Drives a list screen from a GalraRenViewModel: the refreshing LiveData switches the progress bar
 * and the refresh view between visible and gone, the dateText LiveData fills the date view, and a
 * click on the refresh view asks the view model to fetch again. setViewModel and LiveData
 * callbacks (through onFieldChange) set dirty bits under the lock and request a rebind.
 * executeBindings then reads and re-registers both LiveData objects and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.OnClickCallback;
import app.galraren.GalraRenViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;

/**
 * Binding for a screen with a progress bar, a refresh view and a date text, all fed from a
 * GalraRenViewModel. It also acts as the retry callback for the refresh view.
 */
public final class StatefulScreenBinding extends AdListBinding implements OnClickCallback.ClickCallbackListener {

    /**
     * Slots 4 to 9 are found by view id and the lower slots by binding tag; ten slots are mapped,
     * one past the highest index, 9.
     */
    public static final SparseIntArray viewIds;

    // bit 0: viewModel.refreshing, bit 1: viewModel.dateText, bit 2: viewModel, bit 3: initial binding
    public long dirtyFlags = -1L;

    static{
        viewIds = new SparseIntArray();
        viewIds.put(com.dravimex.app.R.id.stateful, 4);
        viewIds.put(com.dravimex.app.R.id.target, 5);
        viewIds.put(com.dravimex.app.R.id.txtSize, 6);
        viewIds.put(com.dravimex.app.R.id.txtValue, 7);
        viewIds.put(com.dravimex.app.R.id.recyclerView, 8);
        viewIds.put(com.dravimex.app.R.id.adBanner, 9);
    }

    public final OnClickCallback retryClickListener;

    public StatefulScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private StatefulScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AdView) bindings[9], (ProgressBar) bindings[1]
            , (RecyclerView) bindings[8], (StatefulLayout) bindings[4], (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.refreshView.setTag(null);
        this.dateView.setTag(null);
        
        root.setTag(com.dravimex.app.R.id.dataBinding, this);
        
        // Built before requestRebind, so the first pass, which attaches it under bit 3, already
        // has it; the source id 1 is not checked by onClickCallback.
        retryClickListener = new OnClickCallback(this,1);
        
        synchronized(this) {
                    // Bit 3 falls inside all three masks used in executeBindings (0xd, 0xe and
                    // 0x8), so the first pass reads both LiveData values and attaches the click
                    // listener.
                    dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((GalraRenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(GalraRenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both of its LiveData objects.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for refreshing, 1
        // for dateText. fieldId 0 is the whole-value change a LiveData update reports, and
        // returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelDateText(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDateText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a LiveData update that
            // arrives during the pass marks a fresh bit instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelRefreshingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDateText = null;
        int viewModelRefreshingViewGONEViewVISIBLE = 0;
        GalraRenViewModel viewModel = this.mViewModel;
        boolean viewModelRefreshingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTextLiveData = null;

        // 0xd is bits 0, 2 and 3. A refreshing update (0x1) or a new view model (0x4) enters here,
        // but a dateText-only update (0x2) does not, since 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Runs even when the view model is null, passing null so any earlier observation
                // is dropped.
                updateLiveDataRegistration(0, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }
                // A null LiveData or a null value counts as not refreshing, which makes the
                // progress bar GONE and the refresh view VISIBLE.
                viewModelRefreshingValue = viewModelRefreshingGetValue != null && viewModelRefreshingGetValue;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRefreshingValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.refreshing.getValue() ? View.VISIBLE : View.GONE
                    viewModelRefreshingViewVISIBLEViewGONE = ((viewModelRefreshingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.refreshing.getValue() ? View.GONE : View.VISIBLE
                    viewModelRefreshingViewGONEViewVISIBLE = ((viewModelRefreshingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xe is bits 1, 2 and 3: a dateText update, a new view model or the initial pass.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateTextLiveData = viewModel.getDateText();
                }
                updateLiveDataRegistration(1, viewModelDateTextLiveData);


                if (viewModelDateTextLiveData != null) {
                    // read viewModel.dateText.getValue()
                    viewModelDateText = viewModelDateTextLiveData.getValue();
                }
        }

        // The progress bar and refresh view always have opposite visibility. While refreshing, the
        // progress bar shows and the refresh view hides; otherwise the reverse.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.refreshView.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 3 is set only by the constructor and invalidateAll, so the listener is attached
            // on the first pass and after each invalidateAll, not on every change.
            this.refreshView.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or a null date value writes null, clearing the date view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDateText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickCallback(int sourceId) {
        GalraRenViewModel viewModelReference = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        
        viewModelJavaLangObjectNull = (viewModelReference != null);
        if (viewModelJavaLangObjectNull) {
            // postValue delivers true on a later main-thread dispatch, and fetchGalraRen is called
            // before that value is delivered. With no view model, the click does nothing.
            viewModelReference.getRefreshing().postValue(true);
            viewModelReference.fetchGalraRen();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 3 alone, which hits every mask and so rebuilds all
            // views, the listener and both LiveData registrations.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
