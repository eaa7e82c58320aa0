/*
 * Binds the detail_web layout, whose RelativeLayout root holds an image, an avatar image, three
 * linear layouts, a title and a subtitle text and a WebView. inflate() builds the tree, bind()
 * finds the eight children by id in field order and passes them with the cast root to the
 * constructor, and b() returns the root. The first child not found stops bind(), which throws
 * NullPointerException naming that id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import j2.a_2;

public final class DetailWebBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout layoutThird;

    /**
     * layoutFirst, layoutSecond and layoutThird share the LinearLayout type, and titleText and
     * subtitleText share TextView, so the order of arguments alone decides which view lands in
     * which field.
     */
    public DetailWebBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView imageView,
            @NonNull SimpleDraweeView avatarImage,
            @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutSecond,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull WebView webView,
            @NonNull LinearLayout layoutThird
    ) {
        this.root = root;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
        this.layoutThird = layoutThird;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static DetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.detail_web, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWebBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the block knows which lookup failed.
    int id;
    // Every failed lookup breaks out of this block; the block's only normal exit is the return at
    // its end.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.layoutThird;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new DetailWebBinding((RelativeLayout) rootView, imageView, avatarImage, layoutFirst, layoutSecond, titleText, subtitleText, webView, layoutThird);
    }
    // For example, if only webView is absent, id is R.id.webView here and the message ends with
    // the resource name id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
