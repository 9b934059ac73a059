// Stands in for com.zhpan.bannerview.BannerViewPager (BannerViewPager library, not served), written from the
// app's callers: a page carousel on ViewPager2 with page clicks, optional auto play (looping back to the
// first page when canLoop), and a row of dots for the current page. As a lifecycle observer it pauses auto
// play while its screen is paused.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

/**
 * Pages appear only after setAdapter and then create. The timed nextPage loop runs only while the
 * view is attached, autoPlay is on and there are at least two pages, and the playing flag keeps it
 * from being posted twice. Page clicks reach the listener through the adapter's field, whichever
 * setter is called first.
 */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000L;

    private final ViewPager2 viewPager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean playing;
    private int indicatorVisibility = VISIBLE;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            int next = viewPager.getCurrentItem() + 1;
            if (next >= count) {
                if (!canLoop || count == 0) {
                    playing = false;
                    return;
                }
                next = 0;
            }
            // Wrapping to the first page is an instant jump in this stub, whereas the library's
            // canLoop pages through a very large virtual item count so that the wrap looks like an
            // ordinary forward swipe.
            viewPager.setCurrentItem(next, next != 0);
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.pageClickListener = pageClickListener;
        }
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        invalidate();
    }

    /** Shows one page per item, using the adapter given to setAdapter. */
    public void create(List<? extends T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        invalidate();
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        invalidate();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? Collections.emptyList() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    private void startLoop() {
        if (autoPlay && !playing && adapter != null && adapter.getItemCount() > 1 && isAttachedToWindow()) {
            playing = true;
            postDelayed(nextPage, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(nextPage);
        playing = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    /**
     * The dots have a fixed size, colour and place in this stub, whereas the library draws its
     * indicator through a separate, configurable indicator view.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (indicatorVisibility != VISIBLE || count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 10 * density;
        float startX = getWidth() / 2f - gap * (count - 1) / 2f;
        float y = getHeight() - 12 * density;
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(startX + i * gap, y, radius, dotPaint);
        }
    }
}
