/*
 * Two-way binding between the login screen's check box and two edit texts and three
 * ObservableFields of a LoginViewModel. mDirtyFlags is a bit set: 1, 2 and 4 mark a change in the
 * checked, code and phone fields, 8 marks a new view model and 16 marks a full invalidation. Field
 * changes arrive through onFieldChange and a new model through setVariable; both set bits and lead
 * to a rebind. executeBindings then rereads only the fields whose masks match and pushes them into
 * the views. The three inverse listeners copy user edits back into the model's fields, which sets
 * their bits in turn.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gq.fyi.R;
import com.gq.fyi.ui.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Covers slots 4 to 12 for views reached by id only; slots 1 to 3 are found through the
     * layout's binding tags, and the constructor then clears those tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Created once per binding and attached to the views only in a pass with bit 16 set, not on
     * every field change.
     */
    @NonNull

    public final CheckedChangeListener checkedListener = new CheckedChangeListener();
    @NonNull
    public final CodeTextWatcherListener codeTextListener = new CodeTextWatcherListener();
    @NonNull
    public final PhoneTextWatcherListener phoneTextListener = new PhoneTextWatcherListener();
    /**
     * Starts at -1 with every bit set, so the first executeBindings treats each field, the model
     * and the listener setup as dirty.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: the root at 0, the tagged views at 1 to 3, and viewIdMap entries up to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Views are mapped once and handed over here
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parameter type at the same position of ActivityLoginBinding's
        // constructor, or construction fails with a ClassCastException.
        super(bindingComponent, root, (CheckBox) bindings[3],
                (EditText) bindings[2], (EditText) bindings[1],
                (ImageView) bindings[12], (ImageView) bindings[11],
                (TextView) bindings[5], (TextView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[8]);
        checkBox.setTag(null);
        codeEditText.setTag(null);
        phoneEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies and clears the bits under the lock, then works from the copy, so a change that
     * arrives mid-pass sets fresh bits and gets its own rebind instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        String codeGet = null;
        String phoneGet = null;
        boolean checkedGet = false;
        // Read once; a setVariable that races with this pass also sets bit 8, so the new model is
        // bound on the next pass.
        LoginViewModel viewModel = this.viewModel;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 31 is the union of all five bits. Each inner mask adds 16 and 8 to one field bit (for
        // example, 25 = 16 + 8 + 1), so a field is reread when it changed, when the model was
        // replaced or when everything was invalidated.
        if ((31L & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 25L) != 0L) {
                ObservableField<Boolean> checked = viewModel != null ? viewModel.isChecked() : null;
                // Points observer slot 0 at the current field, or drops it when the model or field
                // is null, so later changes reach onFieldChange with index 0.
                updateRegistration(0, checked);
                // A null Boolean from a missing model or an unset field becomes false instead of
                // throwing.
                checkedGet = safeUnbox(checked != null ? checked.get() : null);
            }
            if ((mDirtyFlags & 26L) != 0L) {
                ObservableField<String> code = viewModel != null ? viewModel.getCode() : null;
                updateRegistration(1, code);
                codeGet = (code != null) ? code.get() : null;
            }
            // Example: typing in the phone field sets only bit 4. Because 4 & 28 is nonzero, phone
            // is reread and written; 4 & 25 and 4 & 26 are 0, so the check box and the code field
            // stay untouched.
            if ((mDirtyFlags & 28L) != 0L) {
                ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
                updateRegistration(2, phone);
                phoneGet = (phone != null) ? phone.get() : null;
            }
        }
        if ((25L & mDirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checkedGet);
        }
        // The listeners depend on no data, so only bit 16, from invalidateAll or the initial -1,
        // installs them.
        if ((16L & mDirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(codeEditText, null, null, null, codeTextListener);
            TextViewBindingAdapter.setTextWatcher(phoneEditText, null, null, null, phoneTextListener);
        }
        if ((26L & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(codeEditText, codeGet);
        }
        if ((28L & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(phoneEditText, phoneGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16; the field and model blocks still run because each of their masks
            // includes 16.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * index is the slot passed to updateRegistration: 0 is checked, 1 is code and 2 is phone. A
     * true result tells the library a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        switch (index) {
            case 0:
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, propId);
            case 1:
                return onChangeViewModelCode((ObservableField<String>) object, propId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, propId);
        }
        return false;
    }

    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> field, int propId) {
        // An ObservableField reports a set with property id 0; any other id is ignored and returns
        // false.
        if (propId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelCode(ObservableField<String> field, int propId) {
        if (propId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> field, int propId) {
        if (propId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the only id this binding accepts and it holds the view model; any other id returns
        // false so the caller knows the variable was not bound.
        if (5 == variableId) {
            this.viewModel = (LoginViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            // Notifies observers of property 5, then schedules the rebind that rereads all three
            // fields under bit 8.
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivLogo, 4);
        viewIdMap.put(R.id.tvGetCode, 5);
        viewIdMap.put(R.id.llAgreement, 6);
        viewIdMap.put(R.id.tvPrivacyPolicy, 7);
        viewIdMap.put(R.id.tvUserAgreement, 8);
        viewIdMap.put(R.id.tvLogin, 9);
        viewIdMap.put(R.id.tvThirdParty, 10);
        viewIdMap.put(R.id.ivWechat, 11);
        viewIdMap.put(R.id.ivQQ, 12);
    }

    /**
     * Inverse listener that copies the box's checked state into the model's isChecked field when
     * it is toggled; with no model or no field, the change is dropped.
     */
    private class CheckedChangeListener implements InverseBindingListener {
        @Override
        public void onChange() {
            boolean isChecked = checkBox.isChecked();
            LoginViewModel currentViewModel = viewModel;
            boolean hasViewModel = (currentViewModel != null);
            if (hasViewModel) {
                ObservableField<Boolean> checkedField = currentViewModel.isChecked();
                if (checkedField != null) {
                    // The set fires onChangeViewModelIsChecked, so the value comes back through a
                    // rebind to the box it came from.
                    checkedField.set(isChecked);
                }
            }
        }
    }

    /**
     * Copies the code edit text's current string into the model's code field each time its text
     * watcher reports a change, and skips the copy when the model or the field is null.
     */
    private class CodeTextWatcherListener implements InverseBindingListener {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeEditText);
            LoginViewModel currentViewModel = viewModel;
            boolean hasViewModel = (currentViewModel != null);
            if (hasViewModel) {
                ObservableField<String> code = currentViewModel.getCode();
                if (code != null) {
                    code.set(text);
                }
            }
        }
    }

    /**
     * Installed together with the phone edit text's watcher in the bit 16 pass.
     */
    private class PhoneTextWatcherListener implements InverseBindingListener {
        @Override
        public void onChange() {
            // Same as the code listener but for the phone field; the set fires
            // onChangeViewModelPhone and a rebind.
            String text = TextViewBindingAdapter.getTextString(phoneEditText);
            LoginViewModel currentViewModel = viewModel;
            boolean hasViewModel = (currentViewModel != null);
            if (hasViewModel) {
                ObservableField<String> phone = currentViewModel.getPhone();
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    }
}
