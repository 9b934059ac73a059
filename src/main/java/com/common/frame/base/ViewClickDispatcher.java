/*
 * Routes a view click to one of several activities, a fragment, a dialog or a popup, chosen by the
 * integer kind fixed at construction. Each branch casts the stored target to the type its kind
 * expects, then closes it, forwards the click to it, or starts a usage query.
 */
package com.common.frame.base;

import android.view.View;

import com.gq.fyi.ui.camera.UCropActivity;
import com.gq.fyi.ui.main.MainActivity;
import com.gq.fyi.ui.vip.VipActivity;
import com.gq.fyi.ui.web.WebActivity;
import com.gq.fyi.ui.web.WebFragment;
import com.gq.fyi.widget.AgreementDialog;
import com.gq.fyi.widget.BubblePopup;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Must be an instance of the type that the kind's branch casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 6 select fixed branches, and any other value, negative ones included, takes the
     * BubblePopup branch.
     */
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((BaseActivity<?, ?>) target).finish();
                return;
            case 1:
                // Only the usage query runs here, and the view v is ignored.
                ((UCropActivity) target).getViewModel().getUsageTimes("photoTrans");
                return;
            case 2:
                ((MainActivity) target).onClick(v);
                return;
            case 3:
                ((VipActivity) target).onClick(v);
                return;
            case 4:
                ((WebActivity) target).onClick(v);
                return;
            case 5:
                ((WebFragment) target).onClick(v);
                return;
            case 6:
                ((AgreementDialog) target).dismiss();
                return;
            default:
                ((BubblePopup) target).dismiss();
                return;
        }
    }

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
