/*
 * Two-way binds a feedback form: the view model's title and comment LiveData fill two text inputs,
 * and text typed into the inputs is written back to them. Dirty bits record what changed (0x1
 * title data, 0x2 comment data, 0x4 a new view model, 0x8 a full rebind), and executeBindings()
 * uses them to refresh only the affected input. Button taps reach onClickCallback() through two
 * OnClickCallback objects, and their ids choose between sending and closing. Sending checks the
 * comment, fills in a default title when none was typed, and posts both to the view model; closing
 * posts a close event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.OnClickCallback;
import kotlin.Pair;
import viewmodel.FeedbackViewModel;

public final class FeedbackBinding extends ChoiceButtonsBinding implements OnClickCallback.ClickCallbackListener {

    public FeedbackBinding(DataBindingComponent bindingComponent, View view) {
        // Looks up 10 views: the tagged views fill slots 0 to 4, and the ids listed in
        // VIEW_INDEXES fill slots 5 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_INDEXES));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]);
        // Once each view is held in a field, the tag used to find it is cleared.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleInput = (TextInputEditText) bindings[1];
        this.titleInput.setTag(null);
        this.commentInput = (TextInputEditText) bindings[2];
        this.commentInput.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets code that holds only
        // the view get this binding back.
        view.setTag(com.dravimex.app.R.id.dataBinding, this);
        // Ids 1 and 2 come back to onClickCallback(), where 1 runs the send path and 2 the close
        // path. executeBindings() attaches them to the first and second button.
        this.mCallback2 = new OnClickCallback(this, 1);
        this.mCallback3 = new OnClickCallback(this, 2);
        synchronized (this) {
            // Field initializers have already set dirtyFlags to -1 at this point. Replacing it
            // with 0x8 makes the first pass a full bind that also installs the click listeners and
            // text watchers.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only variable id 23 is accepted. Any other id returns false, telling the caller that the
        // variable is not part of this layout.
        if (23 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setViewModel(FeedbackViewModel choice) {
        this.viewModel = choice;
        synchronized (this) {
            // 0x4 is inside both the title mask 0xd and the comment mask 0xe. A new view model
            // therefore refreshes both inputs and moves both LiveData registrations to its fields,
            // but it does not reinstall listeners, because that needs 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the ids passed to updateLiveDataRegistration() in executeBindings(): 0 for choice.title and 1 for
        // choice.comment.
        switch (localFieldId) {
            case 0: {
                // choice.title changed
                if (fieldId == 0) {
                    synchronized (this) {
                        // 0x1 is only in mask 0xd, so a new title value updates just the title
                        // input.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeCommentText(fieldId);
            }
        }
        return false;
    }

    /**
     * Handles the comment LiveData the same way the title case handles the title. Bit 0x2 is only
     * in mask 0xe, so the next pass rewrites just the comment input, and returning true tells the
     * caller that a rebind is needed.
     */
    public final boolean onChangeCommentText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets a new bit and triggers another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackViewModel choice = this.viewModel;
        MutableLiveData<String> choiceTitle = null;
        MutableLiveData<String> choiceCommentText = null;
        String choiceTitleGet = null;
        String choiceCommentTextGet = null;

        // Worked example: when only the title data changes, dirtyFlags is 0x1. 0x1 & 0xd is
        // nonzero and 0x1 & 0xe is zero, so only the title is re-read and re-set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (choice != null) {
                    // read choice.title
                    choiceTitle = choice.title;
                }
                // Registers the observer for local field 0 on the current title LiveData. With a
                // null view model the registration receives null, which drops any observer still
                // attached to an earlier view model's data.
                updateLiveDataRegistration(0, choiceTitle);

                if (choiceTitle != null) {
                    // read choice.title.getValue()
                    choiceTitleGet = choiceTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (choice != null) {
                    // read choice.comment
                    choiceCommentText = choice.comment;
                }
                // Local field 1 is the comment LiveData, which matches case 1 in onFieldChange().
                updateLiveDataRegistration(1, choiceCommentText);

                if (choiceCommentText != null) {
                    // read choice.comment.getValue()
                    choiceCommentTextGet = choiceCommentText.getValue();
                }
            }
        }
        // Listeners and text watchers do not depend on any changing value, so they are set only on
        // a full bind, from the constructor or invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback3);
            // After each edit the text watcher calls the inverse listener, which pushes the new
            // text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, choiceCommentTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText leaves the view alone when its text already matches. Because of this, the
            // value that was just typed does not reset the cursor or loop back when it echoes
            // through the LiveData.
            TextViewBindingAdapter.setText(this.titleInput, choiceTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, choiceCommentTextGet);
        }
    }

    /**
     * After construction, this field is read and changed only inside synchronized(this) blocks.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps view ids to slots 5 to 9 of the lookup array.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(com.dravimex.app.R.id.textView4, 5);
        VIEW_INDEXES.put(com.dravimex.app.R.id.txtInput1, 6);
        VIEW_INDEXES.put(com.dravimex.app.R.id.textInputLayout, 7);
        VIEW_INDEXES.put(com.dravimex.app.R.id.textView7, 8);
        VIEW_INDEXES.put(com.dravimex.app.R.id.textView8, 9);
    }

    // views
    public final TextInputEditText titleInput;
    public final TextInputEditText commentInput;
    // listeners
    public final OnClickCallback mCallback2;
    public final OnClickCallback mCallback3;
    // write edited text back into the view model
    public final androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Copies the typed text into the title LiveData. If there is no view model, or its
            // title LiveData is null, the edit stays only in the view.
            String callbackArg = titleInput.getText().toString();
            FeedbackViewModel choice = FeedbackBinding.this.viewModel;
            if (choice != null) {
                MutableLiveData<String> choiceTitle = choice.title;
                if (choiceTitle != null) {
                    // setValue reaches onFieldChange case 0, which marks 0x1 and requests a
                    // rebind. The rebind then finds the text already matching.
                    choiceTitle.setValue(callbackArg);
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener choiceCommentTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg = commentInput.getText().toString();
            FeedbackViewModel choice = FeedbackBinding.this.viewModel;
            if (choice != null) {
                MutableLiveData<String> choiceCommentText = choice.comment;
                if (choiceCommentText != null) {
                    choiceCommentText.setValue(callbackArg);
                }
            }
        }
    };

    @Override
    public final void onClickCallback(int sourceId) {
        switch (sourceId) {
            case 1: {
                FeedbackViewModel choice = FeedbackBinding.this.viewModel;
                if (choice != null) {
                    MutableLiveData<String> comment = choice.comment;
                    // Sending requires a non-empty comment. TextUtils.isEmpty treats both null and
                    // "" as empty, and either one leads to the error message instead.
                    if (!android.text.TextUtils.isEmpty(comment.getValue())) {
                        MutableLiveData<String> title = choice.title;
                        // use a default subject when no title was entered
                        if (android.text.TextUtils.isEmpty(title.getValue())) {
                            // Setting the default through the LiveData also makes it appear in the
                            // title input on the next bind.
                            title.setValue("Newsline - Feedback");
                        }
                        // Both values are read after the default is applied, so a send without a
                        // title carries the default subject. postValue delivers the pair to
                        // observers later, on the main thread.
                        choice.sendRequest.postValue(new Pair<>(String.valueOf(title.getValue()), String.valueOf(comment.getValue())));
                    } else {
                        choice.errorMessage.postValue("Please add comments.");
                    }
                }
                break;
            }
            case 2: {
                FeedbackViewModel choice = FeedbackBinding.this.viewModel;
                if (choice != null) {
                    choice.closeEvent.postValue(true);
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing it in is enough, because 0x8 lies inside both masks
            // 0xd and 0xe and so redoes every binding.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
