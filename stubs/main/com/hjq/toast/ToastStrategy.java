// Stands in for Toaster's (com.hjq.toast) ToastStrategy: makes the toast for each show call and
// keeps the one on screen, which a new show or cancel removes.
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.config.IToast;

public class ToastStrategy {
    private Application application;
    private IToast current;

    void bindApplication(Application application) {
        this.application = application;
    }

    public IToast createToast(ToastParams params) {
        // Always a CustomToast here, whereas Toaster's own strategy picks by context.
        return new CustomToast(application);
    }

    void showToast(ToastParams params) {
        cancelToast();
        current = createToast(params);
        current.setText(params.text);
        current.setDuration(params.duration);
        current.show();
    }

    void cancelToast() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
