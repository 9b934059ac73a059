/*
 * Concrete main-screen binding that maps twenty view slots into the fields of ActivityMainBinding
 * and keeps the root ConstraintLayout itself as rootLayout. No variables or observable fields are
 * bound. The only work executeBindings does is apply status-bar top padding to the root once per
 * invalidation, driven by bit 1 of mDirtyFlags.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gq.fyi.R;
import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.TextImageView;

import jaygoo.widget.wlv.WaveLineView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    /**
     * Needed by executeBindings, which pads this root view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 slots: 0 is the root and 1 to 19 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    // Views are mapped once and handed over here
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts mirror viewIdMap: for example, slot 18 (ivBottomUp) is the first ImageView
        // argument and slot 9 (waveLineView) is the WaveLineView, so reordering either side breaks
        // construction.
        super(bindingComponent, root, (ImageView) bindings[18],
                (ImageView) bindings[19], (ImageView) bindings[15],
                (ImageView) bindings[1], (ImageView) bindings[13],
                (ImageView) bindings[4], (ImageView) bindings[17],
                (ImageView) bindings[14], (View) bindings[6],
                (LinearLayout) bindings[16], (LinearLayout) bindings[7],
                (RecyclerView) bindings[8], (TextImageView) bindings[3],
                (TextImageView) bindings[2], (TextView) bindings[12],
                (TextImageView) bindings[5], (View) bindings[10],
                (WaveLineView) bindings[9]);
        // Must be assigned before the setTag call below uses it; executeBindings later pads this
        // same view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since there are no variables to bind.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        return false;
    }

    /**
     * Copies and clears the flag under the lock. Bit 1, from invalidateAll or the initial -1,
     * triggers the padding call, so the padding is applied once per invalidation and skipped by
     * later rebinds where the flag is 0.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 1L) != 0L) {
            BindingAdapterKt.setStatusBarPaddingTop(rootLayout, true);
        }
    }

    static {
        // Slot numbers here must stay in step with the constructor's casts and the slot count of
        // 20.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivRecord, 1);
        viewIdMap.put(R.id.tvMine, 2);
        viewIdMap.put(R.id.tvFromLanguage, 3);
        viewIdMap.put(R.id.ivSwap, 4);
        viewIdMap.put(R.id.tvToLanguage, 5);
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.llTranslate, 7);
        viewIdMap.put(R.id.recyclerView, 8);
        viewIdMap.put(R.id.waveLineView, 9);
        viewIdMap.put(R.id.waveLine, 10);
        viewIdMap.put(R.id.clBottom, 11);
        viewIdMap.put(R.id.tvTips, 12);
        viewIdMap.put(R.id.ivStart, 13);
        viewIdMap.put(R.id.ivWordTranslate, 14);
        viewIdMap.put(R.id.ivPhotograph, 15);
        viewIdMap.put(R.id.llRight, 16);
        viewIdMap.put(R.id.ivTopUp, 17);
        viewIdMap.put(R.id.ivBottomUp, 18);
        viewIdMap.put(R.id.ivClear, 19);
    }
}
