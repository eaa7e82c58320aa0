/*
 * Binds the autobank_own_account_widget layout: three LinearLayout sections under a LinearLayout
 * root. inflate creates the layout and passes its root to bind, which finds the sections in a
 * fixed order and throws, naming the first that is missing. getRoot is the androidx ViewBinding
 * accessor and returns the root with its LinearLayout type.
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

/**
 * Views of AutoBankOwnAccountWidget: the label row, the list of own banks and the message shown
 * when there is none.
 */
public final class FourSlotBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final LinearLayout noBankLayout;

    /**
     * All four arguments share the LinearLayout type, so their order here and in bind's
     * constructor call is the only thing keeping each field on the right view.
     */
    public FourSlotBinding(@NonNull LinearLayout root, @NonNull LinearLayout labelLayout, @NonNull LinearLayout parentLayout, @NonNull LinearLayout noBankLayout) {
        this.root = root;
        this.labelLayout = labelLayout;
        this.parentLayout = parentLayout;
        this.noBankLayout = noBankLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static FourSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; any attaching
    // is done on the next lines.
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
      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.noBankLayout;
      LinearLayout noBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBankLayout == null) {
        break missingId;
      }

      // The first argument is rootView itself, cast; the three sections were each found beneath
      // it.
      return new FourSlotBinding((LinearLayout) rootView, labelLayout, parentLayout, noBankLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
