package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.MovableFloatingActionButton;

import j2.a_2;

/**
 * root is a RelativeLayout. progressBar and webView are final and fixed at construction.
 */
public final class FloatingWebBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public FloatingWebBinding(
            @NonNull RelativeLayout root,
            @NonNull MovableFloatingActionButton floatingActionButton,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Returns the RelativeLayout root, not the WebView.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
