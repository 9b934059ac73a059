// Stands in for Toaster (com.hjq.toast): shows text as an android.widget.Toast through the
// strategy given to init, on the main thread whichever thread calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static ToastStrategy strategy;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application, ToastStrategy toastStrategy) {
        toastStrategy.bindApplication(application);
        strategy = toastStrategy;
    }

    public static void show(CharSequence text) {
        showShort(text);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        ToastStrategy s = current();
        onMain(s::cancelToast);
    }

    private static void show(CharSequence text, int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        ToastParams params = new ToastParams();
        params.text = text;
        params.duration = duration;
        ToastStrategy s = current();
        onMain(() -> s.showToast(params));
    }

    private static ToastStrategy current() {
        if (strategy == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        return strategy;
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            HANDLER.post(action);
        }
    }
}
