/*
 * Binds the currency layout: a LinearLayout root around one CustomSpinnerEditText. inflate builds
 * the view tree and passes it to bind. bind finds the field by id or throws a NullPointerException
 * naming the id. What the field shows and how it opens its picker belong to CustomSpinnerEditText,
 * not to this holder.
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
import androidx.viewbinding.ViewBinding;

import com.evneren.eubet.common.view.CustomSpinnerEditText;

public final class CurrencyBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomSpinnerEditText currencyField;

  public CurrencyBinding(@NonNull LinearLayout root, @NonNull CustomSpinnerEditText currencyField) {
    this.root = root;
    this.currencyField = currencyField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout params. It is attached only if attachToParent is
    // true, and that case needs it to be non-null.
    View root = inflater.inflate(R.layout.currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currencyField;
      // The only lookup; if it returns null, id still names R.id.currencyField for the error
      // below.
      CustomSpinnerEditText currencyField = ViewBindings.findChildViewById(rootView, id);
      if (currencyField == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws a ClassCastException.
      return new CurrencyBinding((LinearLayout) rootView, currencyField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
