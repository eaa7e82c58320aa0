package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * There are two LinearLayout fields, root and layout. b() returns root, the first argument, and
 * layout is a separate view.
 */
public final class WebViewItemBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final CloseUnionBinding itemBinding;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final WebView webView;

    /**
     * itemBinding is a nested binding, passed between layout and text.
     */
    public WebViewItemBinding(@NonNull LinearLayout root, @NonNull MaterialButton button, @NonNull LinearLayout layout, @NonNull CloseUnionBinding itemBinding, @NonNull MaterialTextView text, @NonNull WebView webView) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.itemBinding = itemBinding;
        this.text = text;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
