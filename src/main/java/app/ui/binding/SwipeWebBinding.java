package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import j2.a_2;

public final class SwipeWebBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    /**
     * imageView and logoImage are both ImageView. Keep the argument order, or the two swap without
     * a compile error.
     */
    public SwipeWebBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView logoImage,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView textView,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.swipeRefresh = swipeRefresh;
        this.textView = textView;
        this.webView = webView;
    }

    /**
     * Returns the RelativeLayout root, not swipeRefresh, so a caller adding this view to a parent
     * gets the whole layout.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
