/*
 * Maps the speech-language dialog into three slots. The parent gets slot 0 as rootLayout and slot
 * 2 (rvLanguage) as languageList, while slot 1 (tvTitle) is found and then dropped. Rebinding only
 * sets and clears bit 0x1.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gq.fyi.R;

public class DialogSpeechLanguageBindingImpl extends DialogSpeechLanguageBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because mapBindings keeps it for the root. The two entries here
        // fill slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvLanguage, 2);
    }

    public DialogSpeechLanguageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSpeechLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is the inflated root itself, which is why the next step clears the tag
        // through that field.
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This lowers the all-ones start value to 0x1 and schedules a pass. hasPendingBindings
        // stays true until that pass clears it.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound, so this only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
