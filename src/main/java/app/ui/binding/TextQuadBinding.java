/*
 * Binds the text_quad layout: a LinearLayout root holding four MaterialTextViews named by corner.
 * inflate() builds the tree and bind() looks up top-left, top-right, bottom-left and bottom-right
 * in that order, throwing NullPointerException with the resource name of the first one missing;
 * b() returns the root.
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

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class TextQuadBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView topLeftTextView;

    @NonNull
    public final MaterialTextView topRightTextView;

    @NonNull
    public final MaterialTextView bottomLeftTextView;

    @NonNull
    public final MaterialTextView bottomRightTextView;

    /**
     * All four text parameters share one type, so a swapped argument compiles but puts the wrong
     * view in a field; the order must match the call in bind().
     */
    public TextQuadBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialTextView topLeftTextView,
            @NonNull MaterialTextView topRightTextView,
            @NonNull MaterialTextView bottomLeftTextView,
            @NonNull MaterialTextView bottomRightTextView
    ) {
        this.root = root;
        this.topLeftTextView = topLeftTextView;
        this.topRightTextView = topRightTextView;
        this.bottomLeftTextView = bottomLeftTextView;
        this.bottomRightTextView = bottomRightTextView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so inflate returns the LinearLayout for bind() rather than parent.
    View root = inflater.inflate(R.layout.text_quad, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextQuadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; for example, if only bottomRightTextView is missing, the break
    // leaves it at R.id.bottomRightTextView.
    int id;
    missingId: {
      id = R.id.topLeftTextView;
      MaterialTextView topLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftTextView == null) {
        break missingId;
      }

      id = R.id.topRightTextView;
      MaterialTextView topRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (topRightTextView == null) {
        break missingId;
      }

      id = R.id.bottomLeftTextView;
      MaterialTextView bottomLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftTextView == null) {
        break missingId;
      }

      id = R.id.bottomRightTextView;
      MaterialTextView bottomRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTextView == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root element is not a LinearLayout.
      return new TextQuadBinding((LinearLayout) rootView, topLeftTextView, topRightTextView, bottomLeftTextView, bottomRightTextView);
    }
    // Reached only by a break; getResourceName turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
