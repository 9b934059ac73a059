// Stands in for jaygoo.widget.wlv.WaveLineView (WaveLineView library, not served), written from the app's
// callers: a view that draws a few sine lines across its width whose height follows the volume given to
// setVolume (0..100). startAnim keeps redrawing it every frame; stopAnim stops and clears it.
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View redrawn each frame here; the library's view draws from its own thread on a
 * SurfaceView.
 */
public class WaveLineView extends View {

    private static final int[] LINE_COLORS = {0xFF2D7CF6, 0x992D7CF6, 0x552D7CF6};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private int volume;
    private float amplitude;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public void startAnim() {
        running = true;
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        running = false;
        amplitude = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        int width = getWidth();
        float centerY = getHeight() / 2f;
        // The drawn height eases towards the last volume so the wave does not jump.
        amplitude += (volume / 100f * centerY * 0.9f - amplitude) * 0.15f;
        double phase = SystemClock.uptimeMillis() / 160.0;
        for (int line = 0; line < LINE_COLORS.length; line++) {
            paint.setColor(LINE_COLORS[line]);
            float lineAmplitude = amplitude * (1f - line * 0.3f);
            path.reset();
            for (int x = 0; x <= width; x += 4) {
                double t = (double) x / Math.max(1, width);
                // Pinched to the centre line at both ends.
                double y = centerY + lineAmplitude * Math.sin(Math.PI * t)
                        * Math.sin(t * 3 * Math.PI * 2 + phase + line * 0.8);
                if (x == 0) {
                    path.moveTo(x, (float) y);
                } else {
                    path.lineTo(x, (float) y);
                }
            }
            canvas.drawPath(path, paint);
        }
        postInvalidateOnAnimation();
    }
}
