/*
 * Maps the language-selection dialog into five slots and passes four of them to the parent. Slot 0
 * is the RelativeLayout root and is not kept. Rebinding only manages bit 0x1 of mDirtyFlags and
 * writes nothing to the views.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gq.fyi.R;
import com.gq.fyi.widget.sidebar.SideBarLayout;

public class DialogSelectLanguageBindingImpl extends DialogSelectLanguageBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot here is below the count of 5 given to mapBindings. Every id-mapped view is
        // passed on to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvTransverse, 2);
        sViewsWithIds.put(R.id.rvLanguage, 3);
        sViewsWithIds.put(R.id.sidebarView, 4);
    }

    public DialogSelectLanguageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // primaryList gets slot 3 (rvLanguage), secondaryList gets slot 2 (rvTransverse), sideBar
        // gets slot 4 (sidebarView) and titleText gets slot 1 (tvTitle). Changing the order would
        // swap the two lists without any compile error.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SideBarLayout) bindings[4]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The dirty field starts at all ones. This lowers it to 0x1 and schedules the pass that
        // clears it.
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
        // No views are updated, so this pass only ends the pending state that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
