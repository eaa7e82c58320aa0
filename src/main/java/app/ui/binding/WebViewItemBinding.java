/*
 * Binds the dialog_fragment_promotion_content layout. Under a LinearLayout root it holds a
 * MaterialButton, an inner LinearLayout, a nested CloseUnionBinding built from an included view, a
 * MaterialTextView and a WebView. inflate creates the tree and calls bind, which resolves the IDs
 * in that order and throws NullPointerException naming the first missing one.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class WebViewItemBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    /**
     * An inner container found by ID, distinct from root, which the child search in bind never
     * returns.
     */
    @NonNull
    public final LinearLayout layout;
    /**
     * Built by CloseUnionBinding.bind from the view with ID itemBinding; that view is not stored
     * as its own field here.
     */
    @NonNull
    public final CloseUnionBinding itemBinding;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final WebView webView;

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

  @NonNull
  public static WebViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; addView below attaches it when asked, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_promotion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // Runs only once the included view exists. Failures inside CloseUnionBinding.bind propagate
      // directly, and text and webView are then never searched.
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup passes.
      return new WebViewItemBinding((LinearLayout) rootView, button, layout, binding_itemBinding, text, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
