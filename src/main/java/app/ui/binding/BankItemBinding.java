/*
 * Holds typed references to the children of the item_bank layout so callers can reach the two text
 * views, the card and the two images without repeated lookups. A single inflate method both
 * inflates the layout and resolves the views; there is no separate bind method. The root is never
 * attached to container. The lookups run in a fixed nested order, and the first view that cannot
 * be found ends the chain and raises a NullPointerException naming its resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

import com.evneren.eubet.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BankItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView removeBankImageView;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;

    /**
     * The parameter order (title, subtitle, card, icon, remove image) differs from the field
     * declaration order. A caller building an instance by hand must follow the parameters, not the
     * fields.
     */
    public BankItemBinding(@NonNull LinearLayout rootView,
                           @NonNull MaterialTextView title,
                           @NonNull MaterialTextView subtitle,
                           @NonNull MaterialCardView card,
                           @NonNull ImageView icon,
                           @NonNull ImageView removeBankImageView) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
        this.icon = icon;
        this.removeBankImageView = removeBankImageView;
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Passing container with attachToRoot false lets the inflater take layout params from
        // container while leaving the returned root detached. A null container is accepted by
        // LayoutInflater and simply supplies no params.
        View root = inflater.inflate(R.layout.item_bank, container, false);
        // id is set to each ID just before that ID is looked up, so when a lookup fails the
        // exception below names exactly that view.
        int id = R.id.bankAccNoTextView;

        // The explicit cast throws ClassCastException if a view with this ID exists but is not a
        // MaterialTextView. A null result passes through the cast and is handled by the check
        // below.
        MaterialTextView title = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                R.id.bankAccNoTextView);
        // Each nested check proceeds only when the previous view was found. Example: if title and
        // subtitle exist but cardView does not, control falls out of the nesting with id equal to
        // R.id.cardView.
        if (title != null) {
            id = R.id.bankHolderTextView;
            MaterialTextView subtitle = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                    R.id.bankHolderTextView);
            if (subtitle != null) {
                id = R.id.cardView;
                MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        R.id.cardView);
                if (card != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                            R.id.imageView);
                    if (imageView != null) {
                        id = R.id.removeBankImageView;
                        ImageView removeBankImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                R.id.removeBankImageView);
                        if (removeBankImageView != null) {
                            // The layout's root element must be a LinearLayout; otherwise this
                            // cast throws ClassCastException, even though all five children were
                            // found.
                            LinearLayout linearL1 = (LinearLayout) root;
                            return new BankItemBinding(linearL1, title, subtitle, card, imageView, removeBankImageView);
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the message.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the inflated LinearLayout itself, the top of the view tree this binding wraps.
        return rootView;
    }

}
