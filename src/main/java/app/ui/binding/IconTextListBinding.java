package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * There are four rows and four icons but only three texts. Icons, rows and texts are therefore not
 * numbered alike, and textFirst is not paired with rowFirst.
 */
public final class IconTextListBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final MaterialTextView textFirst;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final MaterialTextView textSecond;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final MaterialTextView textThird;

    /**
     * The parameter order is irregular: rowFirst, iconFirst, iconSecond, rowSecond, textFirst,
     * then icon, row, text twice more. Swaps between same-typed parameters compile silently.
     */
    public IconTextListBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout rowFirst, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull LinearLayout rowSecond, @NonNull MaterialTextView textFirst, @NonNull ImageView iconThird, @NonNull LinearLayout rowThird, @NonNull MaterialTextView textSecond, @NonNull ImageView iconFourth, @NonNull LinearLayout rowFourth, @NonNull MaterialTextView textThird) {
        this.root = root;
        this.rowFirst = rowFirst;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.rowSecond = rowSecond;
        this.textFirst = textFirst;
        this.iconThird = iconThird;
        this.rowThird = rowThird;
        this.textSecond = textSecond;
        this.iconFourth = iconFourth;
        this.rowFourth = rowFourth;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
