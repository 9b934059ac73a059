// Stands in for Toaster's (com.hjq.toast) CustomToast: an android.widget.Toast kept on screen
// for the short or long time set here (at most the system's long toast time).
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.config.IToast;

public class CustomToast implements IToast {
    private final Toast toast;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide;
    private int duration = Toast.LENGTH_SHORT;
    private int shortDuration = 2000;
    private int longDuration = 3500;

    @SuppressWarnings("deprecation")
    public CustomToast(Context context) {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        hide = toast::cancel;
    }

    @Override
    public void show() {
        // The system toast is always shown as LENGTH_LONG and cut short by the hide runnable, for
        // example after 2000 ms for LENGTH_SHORT.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, duration == Toast.LENGTH_LONG ? longDuration : shortDuration);
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(hide);
        toast.cancel();
    }

    @Override
    public void setText(CharSequence text) {
        toast.setText(text);
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void setShortDuration(int millis) {
        shortDuration = millis;
    }

    public void setLongDuration(int millis) {
        longDuration = millis;
    }
}
