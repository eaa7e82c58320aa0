package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import j2.a_2;

/**
 * Fields are final and set once in the constructor. content is a CloseUnionBinding rather than a
 * View.
 */
public final class WebPageBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    public WebPageBinding(
            @NonNull LinearLayout root,
            @NonNull CloseUnionBinding content,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.content = content;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    /**
     * Returns root, the outer LinearLayout.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
