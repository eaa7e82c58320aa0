package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import j2.a_2;

public final class RadioListBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final MaterialButton button;

    /**
     * recyclerFirst and recyclerSecond share a type, as do root and layout. Swapped arguments
     * compile but exchange the views.
     */
    public RadioListBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerFirst,
            @NonNull RecyclerView recyclerSecond,
            @NonNull RadioGroup radioGroup,
            @NonNull LinearLayout layout,
            @NonNull MaterialButton button
    ) {
        this.root = root;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.radioGroup = radioGroup;
        this.layout = layout;
        this.button = button;
    }

    /**
     * Returns root, not the inner layout.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
