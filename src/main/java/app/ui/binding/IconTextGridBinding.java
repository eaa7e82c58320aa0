package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/**
 * Unlike IconTextListBinding, every row has a matching icon and text. The views are passed as
 * icon, row, text, four times in order.
 */
public final class IconTextGridBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final MaterialTextView textFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final MaterialTextView textSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final MaterialTextView textThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final MaterialTextView textFourth;

    /**
     * After root come thirteen parameters in a repeating icon, row, text pattern. Shifting one
     * argument by a slot mostly fails to compile because the types differ. Swapping two whole
     * groups compiles.
     */
    public IconTextGridBinding(@NonNull LinearLayout root, @NonNull ImageView iconFirst, @NonNull LinearLayout rowFirst, @NonNull MaterialTextView textFirst, @NonNull ImageView iconSecond, @NonNull LinearLayout rowSecond, @NonNull MaterialTextView textSecond, @NonNull ImageView iconThird, @NonNull LinearLayout rowThird, @NonNull MaterialTextView textThird, @NonNull ImageView iconFourth, @NonNull LinearLayout rowFourth, @NonNull MaterialTextView textFourth) {
        this.root = root;
        this.iconFirst = iconFirst;
        this.rowFirst = rowFirst;
        this.textFirst = textFirst;
        this.iconSecond = iconSecond;
        this.rowSecond = rowSecond;
        this.textSecond = textSecond;
        this.iconThird = iconThird;
        this.rowThird = rowThird;
        this.textThird = textThird;
        this.iconFourth = iconFourth;
        this.rowFourth = rowFourth;
        this.textFourth = textFourth;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
