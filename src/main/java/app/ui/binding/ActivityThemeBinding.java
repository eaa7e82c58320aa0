/*
 * Binds the theme-choice layout, which has three rows: light, dark and system. Each row pairs a
 * LinearLayout with a RadioButton. inflate builds the tree and passes it to bind, which resolves
 * the six children by id and wraps them with the LinearLayout root, or throws a
 * NullPointerException naming the first id it cannot find. The binding holds the views only. Which
 * radio button is checked, and how a row tap reaches its button, is handled wherever these fields
 * are used.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityThemeBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * Each option is a row layout paired with a radio button. The two are separate fields, so a
   * listener on the row does not by itself change the button.
   */
  @NonNull
  public final LinearLayout lightLayout;

  @NonNull
  public final RadioButton lightRadioButton;

  @NonNull
  public final LinearLayout darkLayout;

  @NonNull
  public final RadioButton darkRadioButton;

  @NonNull
  public final LinearLayout systemLayout;

  @NonNull
  public final RadioButton systemRadioButton;

  public ActivityThemeBinding(@NonNull LinearLayout root, @NonNull LinearLayout lightLayout, @NonNull RadioButton lightRadioButton, @NonNull LinearLayout darkLayout, @NonNull RadioButton darkRadioButton, @NonNull LinearLayout systemLayout, @NonNull RadioButton systemRadioButton) {
    this.root = root;
    this.lightLayout = lightLayout;
    this.lightRadioButton = lightRadioButton;
    this.darkLayout = darkLayout;
    this.darkRadioButton = darkRadioButton;
    this.systemLayout = systemLayout;
    this.systemRadioButton = systemRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left until after inflation, so the returned root is the inflated view and not
    // the parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup leaves the id to report here.
    int id;
    missingId: {
      // The six lookups run row by row, layout before button. If darkRadioButton is missing, the
      // light row and darkLayout are found first and id ends as R.id.darkRadioButton.
      id = R.id.lightLayout;
      LinearLayout lightLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightLayout == null) {
        break missingId;
      }

      id = R.id.lightRadioButton;
      RadioButton lightRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lightRadioButton == null) {
        break missingId;
      }

      id = R.id.darkLayout;
      LinearLayout darkLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkLayout == null) {
        break missingId;
      }

      id = R.id.darkRadioButton;
      RadioButton darkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (darkRadioButton == null) {
        break missingId;
      }

      id = R.id.systemLayout;
      LinearLayout systemLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemLayout == null) {
        break missingId;
      }

      id = R.id.systemRadioButton;
      RadioButton systemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (systemRadioButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityThemeBinding((LinearLayout) rootView, lightLayout, lightRadioButton, darkLayout, darkRadioButton, systemLayout, systemRadioButton);
    }
    // Turns the failing numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
