/*
 * Binds a layout with a ConstraintLayout root and 24 more views: slots 1 and 2 are filled from
 * view tags, and slots 3 to 24 from the id table. The public constructor maps all 25 slots once.
 * The private one hands 17 of them to the parent's fields, casts 7 locally, clears tags and queues
 * a pass. Unlike the other bindings here, that pass does work: when bit 0 is set, it calls two
 * adapter functions on ivBack and llWechatPay with the constant true, so they run once per
 * invalidation.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gq.fyi.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray ();
        sViewsWithIds.put( R.id.viewTop, 3 );
        sViewsWithIds.put( R.id.scrollView, 4 );
        sViewsWithIds.put( R.id.clTopTime, 5 );
        sViewsWithIds.put( R.id.tvDay, 6 );
        sViewsWithIds.put( R.id.tvHour, 7 );
        sViewsWithIds.put( R.id.tvMinute, 8 );
        sViewsWithIds.put( R.id.tvSecond, 9 );
        sViewsWithIds.put( R.id.recycler_view, 10 );
        sViewsWithIds.put( R.id.clPay, 11 );
        sViewsWithIds.put( R.id.ivWechatPay, 12 );
        sViewsWithIds.put( R.id.llAliPay, 13 );
        sViewsWithIds.put( R.id.ivAliPay, 14 );
        sViewsWithIds.put( R.id.llUse, 15 );
        sViewsWithIds.put( R.id.tvUse, 16 );
        sViewsWithIds.put( R.id.tvDownTime, 17 );
        sViewsWithIds.put( R.id.llAgreement, 18 );
        sViewsWithIds.put( R.id.ivSelect, 19 );
        sViewsWithIds.put( R.id.tvPayAgree, 20 );
        sViewsWithIds.put( R.id.space, 21 );
        sViewsWithIds.put( R.id.tvCommentTitle, 22 );
        sViewsWithIds.put( R.id.tvComment, 23 );
        sViewsWithIds.put( R.id.rvComment, 24 );
    }
    public long dirtyFlags = -1L;

    public ActivityVipBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 25 slots: the root, two tagged views and the 22 ids in the table; the array is built
        // once here and passed to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // slot index must match the parameter it feeds.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[19],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[24],
                (TextView) bindings[23],
                (TextView) bindings[6],
                (TextView) bindings[17],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[20],
                (TextView) bindings[9],
                (TextView) bindings[16]
        );
        ImageView firstImage = (ImageView) bindings[14];
        ImageView secondImage = (ImageView) bindings[12];
        LinearLayout innerLayout = (LinearLayout) bindings[18];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        View dividerView = (View) bindings[21];
        TextView extraText = (TextView) bindings[22];
        View headerView = (View) bindings[3];
        // ivBack and llWechatPay come from tagged slots, so their tags are cleared here, as
        // is the root's.
        ivBack.setTag(null);
        llWechatPay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag( view );
        // Called last, after every field is set, because the pass reads ivBack and
        // llWechatPay.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags inside the lock and binds outside it. An invalidateAll
            // that lands mid-pass sets bit 0 again, and that bit is kept for the next pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
            // Example: after the constructor's invalidateAll the flags are 1, so 1 & 0x1 is
            // nonzero and both adapters run; a pass with flags 0 skips them.
            if ((dirtyFlags & 0x1L)!= 0) {
                    BindingAdapterKt.setStatusBarMarginTop( ivBack, true );
                    BindingAdapterKt.isSelect( llWechatPay, true );
            }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L << 0;
        }
        requestRebind( );
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

}
