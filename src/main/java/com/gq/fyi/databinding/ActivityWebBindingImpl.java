/*
 * Binds a layout with a LinearLayout root and four id-mapped views. The public constructor maps
 * five slots once. The private one passes the root, the RelativeLayout in slot 4, the ProgressBar
 * in slot 1 and the WebView in slot 3 up to the parent, and casts the BannerViewPager in slot 2
 * locally. It then clears the root's tag, records the binding on the root and queues a pass that
 * only resets dirtyFlags.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;
import com.zhpan.bannerview.BannerViewPager;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray ();
        sViewsWithIds.put( R.id.progressBar, 1 );
        sViewsWithIds.put( R.id.banner, 2 );
        sViewsWithIds.put( R.id.web_view, 3 );
        sViewsWithIds.put( R.id.error, 4 );
    }
    public long dirtyFlags = -1L;

    public ActivityWebBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the parent's parameters, which differs from slot order, so
        // each cast must stay paired with its slot.
        super(bindingComponent, view,
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[4],
                (ProgressBar) bindings[1],
                (WebView) bindings[3]
       );
        BannerViewPager<?> bannerPager = (BannerViewPager<?>) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag( view );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
