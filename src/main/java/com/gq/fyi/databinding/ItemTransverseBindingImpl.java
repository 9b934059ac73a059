/*
 * Shows the name of a bound LanguageBean in a single text view. setVariable with id 2 stores the
 * bean and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * swaps the bits for zero under the lock, then fetches the name and writes it when either bit was
 * set. The constructor ends with invalidateAll, so the first pass runs even if no bean is ever
 * set.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gq.fyi.bean.LanguageBean;

public class ItemTransverseBindingImpl extends ItemTransverseBinding {

    /**
     * Starting at -1 keeps the binding pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;

    public ItemTransverseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Passing null as the id table leaves slot 0 for the root and slot 1 for the text view
        // kept in mboundView1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of the language variable
        if (2 == variableId) {
            this.mLanguage = (LanguageBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setVariable that arrives while
        // the view is being written sets a fresh bit and schedules another pass, so the change is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String languageName = null;
        LanguageBean language = mLanguage;

        // With no bean the name stays null, and that null is still written, so the previous text
        // in the view is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                if (language != null) {
                    // read language.name
                    languageName = language.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, languageName);
        }
    }
}
