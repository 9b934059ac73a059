/*
 * Binds one comment row to a VipCommentBean. setVariable stores the bean and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads the bean's name, icon and content when
 * either bit is set. The bean's fields are not observed, so a change inside a bean that is already
 * set appears only after the bean is set again or the binding is invalidated.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(@NonNull
    View root, @Nullable
    androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots hold the root and three child views, all found by binding tag.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCommentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent,
        Object[] bindings) {
        // Slot 3 is contentText and slot 2 is nameText, so the argument order differs from the
        // slot order.
        super(root, ((android.widget.ImageView) bindings[1])
            ,
            ((android.widget.TextView) bindings[3])
            ,
            ((android.widget.TextView) bindings[2])
            , bindingComponent);
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for the comment.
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
        // 2 is the id of the comment variable
        if (2 == variableId) {
            // A null comment is accepted, and the next pass then sets all three views from null
            // values.
            this.mComment = (com.gq.fyi.bean.VipCommentBean) variable;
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
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gq.fyi.bean.VipCommentBean comment = mComment;
        java.lang.String commentUname = null;
        java.lang.String commentIcon = null;
        java.lang.String commentContent = null;

        // 0x3 covers either bit, so a new comment and a full rebind both re-read the bean.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    // read comment.uname
                    commentUname = comment.getUname();
                    // read comment.icon
                    commentIcon = comment.getIcon();
                    // read comment.content
                    commentContent = comment.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.common.frame.base.BindingAdapterKt.loadCircleImage(this.avatarView, commentIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentUname);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The root background uses only fixed values, so it is built on a full rebind and not
            // for each new comment.
            com.common.frame.base.BindingAdapterKt.createGradientDrawable(this.mboundView0, 10, "#F4F6F9", null, 0f);
        }
    }
}
