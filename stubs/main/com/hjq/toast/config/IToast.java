// Stands in for Toaster's (com.hjq.toast) IToast: a toast the strategy creates and shows.
package com.hjq.toast.config;

public interface IToast {
    void show();

    void cancel();

    void setText(CharSequence text);

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);
}
