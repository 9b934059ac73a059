package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;

/**
 * Field order matches the constructor and the slot order chosen in the implementation class.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final UCropView cropView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final RelativeLayout relativeLayout;


    public ActivityCropBinding(Object obj, View root, ImageView imageView, UCropView cropView, LinearLayout linearLayout,
                                  ImageView imageView2, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3,
                                  RelativeLayout relativeLayout) {
        super(obj, root, 0);
        this.imageView = imageView;
        this.cropView = cropView;
        this.linearLayout = linearLayout;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout = relativeLayout;
    }


}
