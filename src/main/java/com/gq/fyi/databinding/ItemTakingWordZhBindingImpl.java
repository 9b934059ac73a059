/*
 * Locates five views of a root layout by id and passes three text views to
 * ItemTakingWordZhBinding. Binding only tracks a dirty flag, because there are no variables to
 * copy into the views. Construction ends with invalidateAll, and the flag stays set until
 * executeBindings clears it.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.R;

public class ItemTakingWordZhBindingImpl extends ItemTakingWordZhBinding {

    /**
     * Slot 0 is the root, and zh_layout_lin to zh_text_3 take slots 1 to 5, so 6 slots are needed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zh_layout_lin, 1);
        sViewsWithIds.put(R.id.zh_text_1, 2);
        sViewsWithIds.put(R.id.zh_text_2, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.zh_text_3, 5);
    }

    public ItemTakingWordZhBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemTakingWordZhBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // pronunciation gets slot 2 (zh_text_1), translation gets slot 3 (zh_text_2) and word gets
        // slot 5 (zh_text_3). The parent's parameter order decides which view lands in which
        // field.
        super(bindingComponent, root
              , (TextView) bindings[2], (TextView) bindings[3]
              , (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the same lock that invalidateAll and hasPendingBindings use. An
     * invalidate on another thread is either seen before the clear, or it sets the flag again
     * afterwards and requests another pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
