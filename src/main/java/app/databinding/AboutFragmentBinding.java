/*
 * Binds one AboutItems object to the about screen's text views. The constructor maps the inflated
 * layout into sixteen slots, hands them to AbstractAboutBinding and schedules a first pass.
 * setItem or setVariable then store the item and set a dirty bit, and executeBindings later copies
 * six of the item's strings into six text views. The dirty flags are shared between callers and
 * the binding pass, and they are only touched under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.AboutItems;

public final class AboutFragmentBinding extends AbstractAboutBinding {

    /**
     * Maps view ids to binding slots 7 to 15 so mapBindings can place views found by id; the other
     * slots are found by their binding tags.
     */
    public static final SparseIntArray viewIds;

    // bit 0: item, bit 1: initial binding
    public long dirtyFlags = -1L;

    static{
        viewIds = new SparseIntArray();
        viewIds.put(com.dravimex.app.R.id.materialTextView3, 7);
        viewIds.put(com.dravimex.app.R.id.txtContactUs, 8);
        viewIds.put(com.dravimex.app.R.id.socialSites, 9);
        viewIds.put(com.dravimex.app.R.id.socialsiteContainer, 10);
        viewIds.put(com.dravimex.app.R.id.imgFaceBook, 11);
        viewIds.put(com.dravimex.app.R.id.imgTwitter, 12);
        viewIds.put(com.dravimex.app.R.id.imgTelegram, 13);
        viewIds.put(com.dravimex.app.R.id.privacyPolicy, 14);
        viewIds.put(com.dravimex.app.R.id.noteTitle, 15);
    }

    public AboutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen is the slot count, one past the highest index (15) in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }
    private AboutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. firstText, secondText and
        // thirdText come from the untagged slots 11, 13 and 12, so their tags are not cleared
        // below.
        super(bindingComponent, root, (MaterialTextView) bindings[11], (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[12], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.fourthText.setTag(null);
        this.ninthText.setTag(null);
        this.eighthText.setTag(null);
        this.seventhText.setTag(null);
        this.sixthText.setTag(null);
        this.fifthText.setTag(null);
        
        root.setTag(com.dravimex.app.R.id.dataBinding, this);
        
        synchronized(this) {
                    // Overwrites the field's initial -1 with only the initial-binding bit, which
                    // still passes executeBindings' 0x3 check, so the first pass writes every text
                    // view.
                    dirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because AbstractAboutBinding passes zero local fields to ViewDataBinding,
        // so no observed field can report a change.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setItem((AboutItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(AboutItems Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells property listeners on this binding that the item changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setItem that lands during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutItems item = this.mItem;
        java.lang.String itemDeveloperInfo = null;
        java.lang.String itemAboutApp = null;
        java.lang.String itemContactUs = null;
        java.lang.String itemMoreFooterInformation = null;
        java.lang.String itemFooterInformation = null;
        java.lang.String itemAppVersion = null;



        // With a null item all six strings stay null, so the pass blanks every bound text view
        // instead of keeping old text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDeveloperInfo = item.getWebsite();
                    itemAboutApp = item.getAbout();
                    itemContactUs = item.getEmail();
                    itemMoreFooterInformation = item.getThanksMessage();
                    itemFooterInformation = item.getPrivacyPolicy();
                    itemAppVersion = item.getVersion();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views and getters pair by position: fourthText gets getThanksMessage, ninthText
            // getEmail, eighthText getWebsite, seventhText getAbout, sixthText getPrivacyPolicy,
            // fifthText getVersion; firstText, secondText and thirdText are not written here.
            TextViewBindingAdapter.setText(this.fourthText, itemMoreFooterInformation);
            TextViewBindingAdapter.setText(this.ninthText, itemContactUs);
            TextViewBindingAdapter.setText(this.eighthText, itemDeveloperInfo);
            TextViewBindingAdapter.setText(this.seventhText, itemAboutApp);
            TextViewBindingAdapter.setText(this.sixthText, itemFooterInformation);
            TextViewBindingAdapter.setText(this.fifthText, itemAppVersion);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending item bit is dropped, but bit 1 alone still makes
            // the next pass rewrite every view from the current mItem.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
