/*
 * Binds the radio_list layout: a LinearLayout root with two RecyclerViews, a RadioGroup, an inner
 * LinearLayout and a button. inflate() builds the tree and bind() looks up the five children by id
 * in field order, throwing NullPointerException with the resource name of the first one missing;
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
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import j2.a_2;

public final class RadioListBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final MaterialButton button;

    /**
     * recyclerFirst and recyclerSecond share a type, as do root and layout, so only argument order
     * tells them apart; the call in bind() follows field order.
     */
    public RadioListBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerFirst,
            @NonNull RecyclerView recyclerSecond,
            @NonNull RadioGroup radioGroup,
            @NonNull LinearLayout layout,
            @NonNull MaterialButton button
    ) {
        this.root = root;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.radioGroup = radioGroup;
        this.layout = layout;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout itself comes back for bind() to cast.
    View root = inflater.inflate(R.layout.radio_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioListBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it names the failed one, for example
    // R.id.radioGroup when both lists exist but the group does not.
    int id;
    missingId: {
      id = R.id.recyclerFirst;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.recyclerSecond;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new RadioListBinding((LinearLayout) rootView, recyclerFirst, recyclerSecond, radioGroup, layout, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
