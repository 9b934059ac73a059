/*
 * Abstract binding for the crop layout that holds a UCropView from uCrop plus image, text and
 * layout views as non-null final fields, each assigned once from the constructor.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;

public abstract class ActivityCropBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final UCropView cropView;
    @NonNull
    public final LinearLayout translate;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final TextView lockWord;
    @NonNull
    public final LinearLayout resetRatio;
    @NonNull
    public final LinearLayout wordModeView;
    /**
     * The root RelativeLayout of the layout, which the subclass passes in from slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;


    /**
     * Parameters come in field order, and ActivityCropBindingImpl casts its mapped slots to match,
     * so adding or reordering a parameter means changing those casts too.
     */
    public ActivityCropBinding(Object obj, View root, ImageView back, UCropView cropView, LinearLayout translate,
                                  ImageView resultImage, TextView lockWord, LinearLayout resetRatio, LinearLayout wordModeView,
                                  RelativeLayout rootLayout) {
        super(obj, root, 0);
        this.back = back;
        this.cropView = cropView;
        this.translate = translate;
        this.resultImage = resultImage;
        this.lockWord = lockWord;
        this.resetRatio = resetRatio;
        this.wordModeView = wordModeView;
        this.rootLayout = rootLayout;
    }


}
