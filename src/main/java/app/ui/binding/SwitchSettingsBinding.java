/*
 * Binds the switch_settings layout under a LinearLayout root. Its views are six LinearLayout rows,
 * three SwitchCompat toggles, an ImageView and a summary text view. inflate creates the tree
 * detached, attaches it on request, and calls bind. bind resolves the eleven views in a fixed
 * order and throws a NullPointerException naming the first missing ID. The constructor parameters
 * follow that same order, ending with row7 and summary, while the fields are declared in a
 * different order.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

public final class SwitchSettingsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final SwitchCompat switch1;

    @NonNull
    public final LinearLayout row4;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout row5;

    @NonNull
    public final LinearLayout row6;

    @NonNull
    public final SwitchCompat switch2;

    @NonNull
    public final LinearLayout row7;

    @NonNull
    public final MaterialTextView summary;

    @NonNull
    public final SwitchCompat switch3;

    /**
     * The six LinearLayout parameters share a type, as do the three SwitchCompat parameters, so
     * only position decides which field each reaches. For example, swapping switch2 and switch3
     * compiles and binds the wrong toggle.
     */
    public SwitchSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row2,
                                 @NonNull LinearLayout row3, @NonNull SwitchCompat switch1,
                                 @NonNull LinearLayout row4, @NonNull ImageView iconView,
                                 @NonNull LinearLayout row5, @NonNull SwitchCompat switch2,
                                 @NonNull LinearLayout row6, @NonNull SwitchCompat switch3,
                                 @NonNull LinearLayout row7, @NonNull MaterialTextView summary) {
        this.rootView = rootView;
        this.row2 = row2;
        this.row3 = row3;
        this.switch1 = switch1;
        this.row4 = row4;
        this.iconView = iconView;
        this.row5 = row5;
        this.switch2 = switch2;
        this.row6 = row6;
        this.switch3 = switch3;
        this.row7 = row7;
        this.summary = summary;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation is detached. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.switch_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and lands on the throw, with id holding
    // the failing ID.
    missingId: {
      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      // Assigned to SwitchCompat, so a view with this ID of another class throws
      // ClassCastException rather than reaching the missing-view path.
      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.iconView;
      // Assigned to ImageView; like the other lookups, a null here ends the sequence and leaves id
      // at R.id.iconView.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.row5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.switch2;
      SwitchCompat switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.row6;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      // Example: if the first eight views resolve and switch3 is missing, id is R.id.switch3 at
      // the break, and row7 and summary are never looked up.
      id = R.id.switch3;
      SwitchCompat switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.row7;
      LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.summary;
      MaterialTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root must be a LinearLayout for
      // the cast to succeed.
      return new SwitchSettingsBinding((LinearLayout) rootView, row2, row3, switch1, row4, iconView, row5, switch2, row6, switch3, row7, summary);
    }
    // getResourceName maps the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
