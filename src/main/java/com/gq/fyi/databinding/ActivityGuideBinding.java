/*
 * Abstract binding for the guide layout that holds a BannerViewPager from the bannerview library
 * and a TextView. Both are final, non-null and assigned once from constructor arguments in that
 * order.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final TextView textView;


    public ActivityGuideBinding(Object obj, View root, BannerViewPager bannerViewPager,
                                   TextView textView) {
        super(obj, root, 0);
        this.bannerViewPager = bannerViewPager;
        this.textView = textView;
    }
}
