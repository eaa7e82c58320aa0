/*
 * Binds the search_form layout: a LinearLayout root holding two MaterialButtons, two
 * CustomSpinnerEditTexts and a RecyclerView. bind finds the five children one by one and passes
 * them to the constructor in that order. Any missing id aborts bind with a NullPointerException
 * naming it. inflate only creates and optionally attaches the views before calling bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

public final class SearchFormBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final CustomSpinnerEditText firstInput;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final CustomSpinnerEditText secondInput;

    /**
     * firstButton and searchButton share MaterialButton, and firstInput and secondInput share
     * CustomSpinnerEditText. Swapping either pair in a call compiles and crosses the fields.
     */
    public SearchFormBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton firstButton, @NonNull CustomSpinnerEditText firstInput, @NonNull RecyclerView resultsList, @NonNull MaterialButton searchButton, @NonNull CustomSpinnerEditText secondInput) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.firstInput = firstInput;
        this.resultsList = resultsList;
        this.searchButton = searchButton;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that root is the search_form root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    int id;
    // The chain runs firstButton, firstInput, resultsList, searchButton, secondInput. For example,
    // with resultsList absent, id is R.id.resultsList when the block is left.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.resultsList;
      // resultsList is typed as a plain RecyclerView. A subclass under this id also passes the
      // implicit cast, while any other view class throws ClassCastException.
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      return new SearchFormBinding((LinearLayout) rootView, firstButton, firstInput, resultsList, searchButton, secondInput);
    }
    // getResourceName turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
