package app.ui.binding;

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
     * All five parameters are LinearLayouts, root included. A swapped argument compiles silently,
     * and b() would then return the wrong container.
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
}
