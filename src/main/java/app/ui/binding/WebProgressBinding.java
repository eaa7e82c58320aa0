package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/**
 * Bundles a label, a ProgressBar and a WebView under one LinearLayout. The binding only holds
 * references and sets no state on the WebView.
 */
public final class WebProgressBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView label;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public WebProgressBinding(@NonNull LinearLayout root, @NonNull MaterialTextView label, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.root = root;
        this.label = label;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
