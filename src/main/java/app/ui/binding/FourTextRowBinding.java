/*
 * Binds the four_text_row layout, a LinearLayout root with four MaterialTextViews for username,
 * total deposit, date and status. bind finds the four by id and hands them, with the root, to the
 * constructor. If one is missing, it throws a NullPointerException naming the first id it cannot
 * find. inflate only creates the views and optionally attaches them.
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

public final class FourTextRowBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView usernameTextView;

    @NonNull
    public final MaterialTextView totalDepositTextView;

    @NonNull
    public final MaterialTextView dateTextView;

    @NonNull
    public final MaterialTextView statusTextView;

    /**
     * All four text parameters have the same type, so their order alone decides which view each
     * field points to. The call in bind passes them as username, total deposit, date, status.
     */
    public FourTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView usernameTextView, @NonNull MaterialTextView totalDepositTextView, @NonNull MaterialTextView dateTextView, @NonNull MaterialTextView statusTextView) {
        this.rootLayout = rootLayout;
        this.usernameTextView = usernameTextView;
        this.totalDepositTextView = totalDepositTextView;
        this.dateTextView = dateTextView;
        this.statusTextView = statusTextView;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static FourTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attachToRoot false keeps root as the inflated
    // LinearLayout.
    View root = inflater.inflate(R.layout.four_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTextRowBinding bind(@NonNull View rootView) {
    int id;
    // With both dateTextView and statusTextView missing, dateTextView is reported because it is
    // checked first.
    missingId: {
      id = R.id.usernameTextView;
      MaterialTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.totalDepositTextView;
      MaterialTextView totalDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDepositTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      MaterialTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new FourTextRowBinding((LinearLayout) rootView, usernameTextView, totalDepositTextView, dateTextView, statusTextView);
    }
    // getResourceName turns the int in id into the view's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
