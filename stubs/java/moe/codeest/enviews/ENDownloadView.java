/*
 * Stand-in for ENViews' ENDownloadView (shipped inside GSYVideoPlayer), which no registry
 * serves: the loading indicator; while loading it draws a white three-quarter ring (no animation).
 */
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    /**
     * Only two states are defined in this stub, whereas ENViews' ENDownloadView also has STATE_END
     * and STATE_RESET.
     */
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private int mCurrentState = STATE_PRE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCurrentState == STATE_DOWNLOADING) {
            float stroke = getWidth() / 8f;
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, -90, 270, false, mPaint);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void start() {
        mCurrentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        mCurrentState = STATE_PRE;
        invalidate();
    }

    public void release() {
        reset();
    }
}
