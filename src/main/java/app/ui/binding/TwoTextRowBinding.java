/*
 * Binds the document_widget layout: a LinearLayout root with two MaterialTextViews, valueText and
 * labelView. bind looks up both by id. It either returns the holder or throws a
 * NullPointerException naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of DocumentWidget: the tappable label that submits the input and the value text that shows
 * the file name.
 */
public final class TwoTextRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialTextView labelView;

    /**
     * valueText and labelView are both MaterialTextView; exchanging them in a call compiles and
     * swaps the two fields.
     */
    public TwoTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView valueText, @NonNull MaterialTextView labelView) {
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.labelView = labelView;
    }

    /**
     * Implements ViewBinding directly, unlike the other bindings here, and narrows getRoot's
     * return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout name document_widget differs from the class name; attachToRoot false keeps root
    // as the inflated LinearLayout for bind.
    View root = inflater.inflate(R.layout.document_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // valueText is checked before labelView, so it is the one reported when both are missing.
      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelView;
      MaterialTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new TwoTextRowBinding((LinearLayout) rootView, valueText, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
