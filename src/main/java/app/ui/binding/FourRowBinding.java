/*
 * Binds the four_row layout: a LinearLayout root holding four LinearLayout rows found by ID.
 * inflate creates the tree and calls bind, which finds the rows in order and throws
 * NullPointerException with the resource name of the first missing one. b() returns the root.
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

public final class FourRowBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;

    /**
     * Root and rows are all LinearLayouts, so any argument swap compiles; bind passes rowOne to
     * rowFour in that order.
     */
    public FourRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour) {
        this.root = root;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static FourRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the addView below attaches the root; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.four_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourRowBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing row is reported. If rowTwo and rowFour are both absent, id is
    // R.id.rowTwo at the break.
    missingId: {
      id = R.id.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout. Since findChildViewById searches only beneath the
      // root, the root cannot stand in for a row.
      return new FourRowBinding((LinearLayout) rootView, rowOne, rowTwo, rowThree, rowFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
