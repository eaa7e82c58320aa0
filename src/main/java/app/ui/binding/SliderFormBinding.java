package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import j2.a_2;

/**
 * Holds an input, a slider and a list under one LinearLayout root. All kept fields are final.
 */
public final class SliderFormBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText input;

    @NonNull
    public final Slider slider;

    @NonNull
    public final RecyclerView recyclerView;

    public SliderFormBinding(
            @NonNull LinearLayout root,
            @NonNull EditText input,
            @NonNull Slider slider,
            @NonNull MaterialCardView cardView,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.input = input;
        this.slider = slider;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root, not the slider or the list.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static SliderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_with_option_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SliderFormBinding((LinearLayout) rootView, input, slider, cardView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
