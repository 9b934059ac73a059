/*
 * Binds one invite record row, showing the record's type and message in the two TextViews in slots
 * 1 and 2. setVariable stores the record and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings copies both strings whenever either bit is set. The record is read but not
 * observed.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInviteRecordBindingImpl extends ItemInviteRecordBinding {

    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemInviteRecordBindingImpl(@NonNull
    View root, @Nullable
    androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots hold the LinearLayout root and the two text views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemInviteRecordBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent,
        Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit, and executeBindings treats it the same as a new
                // record.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the invite record variable
        if (2 == variableId) {
            // Any object other than an InviteRecordBean passed with id 2 fails this cast.
            this.mInviteRecord = (com.gq.fyi.bean.InviteRecordBean) variable;
            synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gq.fyi.bean.InviteRecordBean inviteRecord = mInviteRecord;
        java.lang.String inviteRecordType = null;
        java.lang.String inviteRecordMsg = null;

        // With a null record both texts are set to null, for example after setVariable(2, null).
        if ((dirtyFlags & 0x3L) != 0) {
                if (inviteRecord != null) {
                    // read inviteRecord.type
                    inviteRecordType = inviteRecord.getType();
                    // read inviteRecord.msg
                    inviteRecordMsg = inviteRecord.getMsg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets the type and mboundView2 gets the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inviteRecordType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inviteRecordMsg);
        }
    }
}
