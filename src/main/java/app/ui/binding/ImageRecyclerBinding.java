/*
 * Binds the dialog_fragment_favorite_game layout under a LinearLayout root. inflate builds that
 * layout detached, attaches it when asked and calls bind. bind resolves the icon, then the
 * included view (which it wraps with CloseUnionBinding.bind), then the list. It reports the first
 * missing ID in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayout root with an icon, a RecyclerView and a nested CloseUnionBinding for the
 * included header.
 */
public final class ImageRecyclerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CloseUnionBinding included;

    /**
     * The constructor takes included before list, while the fields declare list first. The lookups
     * in bind follow this parameter order.
     */
    public ImageRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                @NonNull CloseUnionBinding included, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.icon = icon;
        this.list = list;
        this.included = included;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent contributes only layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_favorite_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View because CloseUnionBinding.bind does the typed lookups for the
      // included layout's children.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CloseUnionBinding binding_included = CloseUnionBinding.bind(included);

      // list is resolved only after the included layout was bound. If included is missing, the
      // message names included and list is never looked up.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ImageRecyclerBinding((LinearLayout) rootView, icon, binding_included, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
