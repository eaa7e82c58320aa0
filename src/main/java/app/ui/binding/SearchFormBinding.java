package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

/**
 * Views of a search form: two spinner inputs, two buttons and a result list.
 */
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
     * firstButton and searchButton share a type, and so do firstInput and secondInput. Swapping
     * either pair in a call still compiles.
     */
    public SearchFormBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton firstButton, @NonNull CustomSpinnerEditText firstInput, @NonNull RecyclerView resultsList, @NonNull MaterialButton searchButton, @NonNull CustomSpinnerEditText secondInput) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.firstInput = firstInput;
        this.resultsList = resultsList;
        this.searchButton = searchButton;
        this.secondInput = secondInput;
    }

    /**
     * Returns rootLayout. resultsList is held separately and is never the root.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
