/*
 * Binds the photo_text layout under a LinearLayout root. Its views are a plain View kept as
 * divider, a label, a SimpleDraweeView, a subtitle and a text view. inflate builds the tree
 * detached, attaches it when asked, and defers to bind. bind resolves the five views in order and
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class PhotoTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view with ID view. Its type is plain View, so a view of any class with that
     * ID matches.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView text;

    /**
     * The three MaterialTextView parameters (label, subtitle, text) share a type, so only their
     * position decides which field each reaches.
     */
    public PhotoTextBinding(@NonNull LinearLayout rootView, @NonNull View view,
                            @NonNull MaterialTextView label,
                            @NonNull SimpleDraweeView photo, @NonNull MaterialTextView subtitle,
                            @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.divider = view;
        this.label = label;
        this.photo = photo;
        this.subtitle = subtitle;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static PhotoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.photo_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      // Typed as View, so this lookup can fail only when the view is absent, never on its class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Example: if view, label and photo resolve but subtitle is absent, id is R.id.subtitle at
      // the throw and text is never looked up.
      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new PhotoTextBinding((LinearLayout) rootView, view, label, photo, subtitle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
