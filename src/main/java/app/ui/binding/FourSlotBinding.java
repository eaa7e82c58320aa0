package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import j2.a_2;

public final class FourSlotBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final LinearLayout content;

  /**
   * All four parameters are LinearLayout, so position alone decides which becomes root and which
   * becomes content.
   */
  public FourSlotBinding(
      @NonNull LinearLayout root,
      @NonNull LinearLayout content,
      @NonNull LinearLayout extraLayout,
      @NonNull LinearLayout extraLayout1
  ) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static FourSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.autobank_own_account_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extraLayout1;
      LinearLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout1 == null) {
        break missingId;
      }

      return new FourSlotBinding((LinearLayout) rootView, content, extraLayout, extraLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
