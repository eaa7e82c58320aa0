/*
 * Holds the search_list layout's LinearLayout root plus three children that bind() looks up in the
 * order customEditTextView, editTextCardView, recyclerView. The first one not found makes bind()
 * throw NullPointerException with its resource name; getRoot() returns the root as a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of InputWithOptionsView: the amount input, its card and the list of preset amounts.
 */
public final class SearchListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText customEditTextView;

    @NonNull
    public final MaterialCardView editTextCardView;

    @NonNull
    public final RecyclerView recyclerView;

    public SearchListBinding(@NonNull LinearLayout root, @NonNull EditText customEditTextView, @NonNull MaterialCardView editTextCardView, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.customEditTextView = customEditTextView;
        this.editTextCardView = editTextCardView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view, for example
    // R.id.recyclerView if only the list is absent.
    int id;
    missingId: {
      id = R.id.customEditTextView;
      EditText customEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextView == null) {
        break missingId;
      }

      id = R.id.editTextCardView;
      MaterialCardView editTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new SearchListBinding((LinearLayout) rootView, customEditTextView, editTextCardView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
