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

/**
 * Row binding that keeps only valueText alongside its root. b() returns rootLayout.
 */
public final class TwoTextRowBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView valueText;

    public TwoTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView extraText, @NonNull MaterialTextView valueText) {
        this.rootLayout = rootLayout;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
      id = R.id.extraText;
      MaterialTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new TwoTextRowBinding((LinearLayout) rootView, extraText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
