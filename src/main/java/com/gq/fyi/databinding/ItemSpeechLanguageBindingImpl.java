/*
 * Displays the name of the bound LanguageBean in one text view. The constructor finds the root and
 * that text view without an id table, clears their tags and calls invalidateAll. setVariable with
 * id 2 stores the bean and sets bit 0x1. executeBindings takes and clears the dirty bits under the
 * lock, then reads the name and writes it whenever either bit is set.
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

public class ItemSpeechLanguageBindingImpl extends ItemSpeechLanguageBinding {

    /**
     * Bit 0x1 means the language changed and 0x2 means a full redraw. The starting value -1 keeps
     * hasPendingBindings true until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;

    public ItemSpeechLanguageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // With no id table, slot 0 holds the root and slot 1 holds the text view that the rest of
        // the class writes to.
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
            // A value that is not a LanguageBean throws ClassCastException. A null value is stored
            // and leads to a null name on the next pass.
            this.mLanguage = (LanguageBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no bean is set, so the text view receives null instead of keeping the
        // previous name.
        String languageName = null;
        LanguageBean language = mLanguage;

        // Example: flags of 0x1 after setVariable or 0x2 after invalidateAll both survive the 0x3
        // mask, so either a new bean or a full refresh rewrites the name.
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
