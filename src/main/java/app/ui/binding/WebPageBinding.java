/*
 * Binds the dialog_fragment_message_details layout: a LinearLayout root with an included section
 * bound as CloseUnionBinding, an image, a text view and a WebView. bind() builds the nested
 * binding from the content view first, then looks up the other three children, and throws
 * NullPointerException naming the first id not found; b() returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import j2.a_2;

public final class WebPageBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding made by CloseUnionBinding.bind() from the view with id content.
     */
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

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before any other lookup, so a failure inside it ends bind() before imageView is
      // searched.
      CloseUnionBinding binding_content = CloseUnionBinding.bind(content);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebPageBinding((LinearLayout) rootView, binding_content, imageView, textView, webView);
    }
    // For example, with content and imageView present but no textView, id is R.id.textView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
