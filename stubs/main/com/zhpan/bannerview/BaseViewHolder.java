// Stands in for com.zhpan.bannerview.BaseViewHolder (BannerViewPager library, not served): the holder of one
// banner page, written from the app's callers.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Looks a view up inside this page. */
    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
