/*
 * onInterceptTouchEvent watches the touches that pass through to the content and takes the gesture
 * once the finger moves down past the touch slop while the content is at its top. onTouchEvent
 * then turns the finger distance into offset through setOffset, which informs the progress
 * listeners and requests a layout. onLayout shifts the content and indicator by that offset. The
 * fields offset, dragging and refreshing are shared by the touch and layout paths. Once refreshing
 * starts, no new pull can begin until setRefreshing(false) is called.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh container. A subclass adds its indicator as the first child in its constructor;
 * the child from the layout (the scrolling content) comes after it. Pulling down while the content
 * is at its top moves the content down, with the indicator above it, and reports the pull as
 * progress from 0 to 1. Letting go at the full distance starts refreshing: the trigger listeners
 * and the OnRefreshListener are called and the indicator stays until setRefreshing(false).
 */
public class BaseSwipeRefreshLayout extends ViewGroup {

    /**
     * Receives min(1, offset / triggerDistance) on every offset change. At density 2 the trigger
     * is 128 px, so an offset of 64 gives 0.5 and an offset of 192 gives 1.
     */
    public interface OnProgressListener {
        void onProgress(float progress);
    }

    /**
     * Called when a release at or past the trigger distance starts refreshing, before the
     * OnRefreshListener; setRefreshing(true) never calls it.
     */
    public interface OnTriggerListener {
        void onTrigger();
    }

    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final List<OnProgressListener> progressListeners = new ArrayList<>();
    private final List<OnTriggerListener> triggerListeners = new ArrayList<>();
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * 64 dp in pixels (128 px at density 2): the pull that triggers a refresh, and the offset held
     * while refreshing.
     */
    private final float triggerDistance;
    private final int touchSlop;
    private boolean refreshing;
    /**
     * True once a pull is under way; only a release while dragging either refreshes or snaps back.
     */
    private boolean dragging;
    /**
     * The current downward shift of content and indicator in pixels; onLayout applies it.
     */
    private float offset;
    /**
     * Y of the last ACTION_DOWN; the pull is measured from it.
     */
    private float downY;

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addOnProgressListener(OnProgressListener listener) {
        progressListeners.add(listener);
    }

    public void addOnTriggerListener(OnTriggerListener listener) {
        triggerListeners.add(listener);
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the indicator; unlike a pull, this calls no listener but the progress ones. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            resumeAnimations();
        } else {
            pauseAnimations();
        }
        // refreshing is assigned before setOffset, so progress listeners already see the new
        // state; false returns progress to 0.
        setOffset(refreshing ? triggerDistance : 0f);
    }

    /** Called when refreshing is shown; subclasses run their indicator's animation. */
    public void resumeAnimations() {
    }

    /** Called when refreshing is hidden. */
    public void pauseAnimations() {
    }

    private View indicator() {
        // Child 0 counts as the indicator only when there are two or more children; a single child
        // is the content.
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private void setOffset(float value) {
        offset = value;
        // Only the reported progress is capped. A 192 px pull with a 128 px trigger reports 1
        // while the offset stays 192.
        float progress = Math.min(1f, value / triggerDistance);
        for (OnProgressListener listener : progressListeners) {
            listener.onProgress(progress);
        }
        // The offset takes effect only in onLayout, so a layout pass is needed.
        requestLayout();
    }

    private void startRefresh() {
        // Set first, so canPull refuses new pulls until setRefreshing(false).
        refreshing = true;
        resumeAnimations();
        // Moves from the released offset, up to 1.5 times the trigger, back to exactly the trigger
        // distance.
        setOffset(triggerDistance);
        for (OnTriggerListener listener : triggerListeners) {
            listener.onTrigger();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // The view's size comes only from the content; the indicator adds nothing to it.
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        View indicator = indicator();
        if (indicator != null) {
            // The indicator's height is left unspecified so it takes its natural height, since it
            // sits outside the content's area.
            measureChild(indicator, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int shift = (int) offset;
        View content = content();
        if (content != null) {
            content.layout(0, shift, content.getMeasuredWidth(), shift + content.getMeasuredHeight());
        }
        View indicator = indicator();
        if (indicator != null) {
            // Centred horizontally, with its bottom edge on the content's top, so at shift 0 it
            // lies above this view's bounds.
            int start = (right - left - indicator.getMeasuredWidth()) / 2;
            indicator.layout(start, shift - indicator.getMeasuredHeight(), start + indicator.getMeasuredWidth(), shift);
        }
    }

    private boolean canPull() {
        View content = content();
        // canScrollVertically(-1) being false means the content is at its top.
        return isEnabled() && !refreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            // While no pull is possible, every event stays with the content.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop counts; upward moves never start a pull.
                if (event.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true takes the gesture from the content, and onTouchEvent gets the rest of it.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Claims the gesture only when a pull is possible.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !canPull()) {
                    return false;
                }
                dragging = true;
                float pull = (event.getY() - downY) * DRAG_RATE;
                // Half the finger distance, clamped to 0 through 1.5 × trigger. With a 128 px
                // trigger, 300 px gives 150, 400 px gives 200 capped to 192, and moving up gives
                // 0.
                setOffset(Math.max(0f, Math.min(pull, triggerDistance * 1.5f)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A release at or past the trigger refreshes; a shorter one snaps back to 0
                    // and informs only the progress listeners.
                    if (offset >= triggerDistance) {
                        startRefresh();
                    } else {
                        setOffset(0f);
                    }
                }
                return true;
            default:
                // Other actions, such as an extra pointer, are consumed only during a pull.
                return dragging;
        }
    }
}
