/*
 * A WebView that changes its parent's permission to intercept touches at each stage of a gesture,
 * before the normal WebView touch handling runs.
 */
package com.evneren.eubet.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomWebView extends WebView {
    public CustomWebView(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr, to 0, and attrs is passed on as given.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // While the finger moves, the parent may not intercept the touch so the page itself can scroll.
    @Override // android.webkit.WebView, android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        int action;
        if (event != null) {
            action = event.getAction();
        } else {
            // A null event is treated as a cancel, which matches none of the branches below, so
            // the parent is left unchanged.
            action = MotionEvent.ACTION_CANCEL;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts with interception allowed again, and ACTION_UP restores it,
            // so a finished drag does not leave the parent blocked.
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
