/*
 * Pairs a game code with a nullable add-or-remove flag as a Parcelable value. The flag is
 * parcelled as a presence int followed, when present, by 1 or 0. The nested creator turns that
 * back into null, true or false. Equality, hashing and the text form all treat null as a third
 * state, separate from true and false.
 */
package com.evneren.eubet.module.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteGameModel implements Parcelable {

    public final static Creator<FavouriteGameModel> CREATOR = new FavouriteGameModelCreator();

    /**
     * (Optional) Provide the game product code
     */
    private String gameCode;

    /**
     * (Optional) Provide is add fav || remove fav.
     */
    private Boolean isAddFav;

    public FavouriteGameModel(String gameCode, Boolean isAddFav) {
        this.gameCode = gameCode;
        this.isAddFav = isAddFav;
    }

    public final String getGameCode() {
        return gameCode;
    }

    public final Boolean getIsAddFav() {
        return isAddFav;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavouriteGameModel)) return false;
        FavouriteGameModel model = (FavouriteGameModel) other;
        if (!Intrinsics.areEqual(this.gameCode, model.gameCode)) return false;
        if (!Intrinsics.areEqual(this.isAddFav, model.isAddFav)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = gameCode == null ? 0 : gameCode.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 0, so all
        // three states usually hash apart.
        result = 31 * result + (isAddFav == null ? 0 : isAddFav.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FavouriteGameModel(gameCode=" + gameCode + ", isAddFav=" + isAddFav + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(gameCode);
        // Three states take up to two ints: a 0 alone means null, 1 then 1 means true, and 1 then
        // 0 means false.
        if (isAddFav == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isAddFav ? 1 : 0);
        }
    }

    public static final class FavouriteGameModelCreator implements Creator<FavouriteGameModel> {

        @Override
        public final FavouriteGameModel createFromParcel(Parcel parcel) {
            String gameCode = parcel.readString();
            Boolean isAddFav;
            // The presence int must be read before the value int; a 0 here means no second int was
            // written, so nothing more is read.
            if (parcel.readInt() == 0) {
                isAddFav = null;
            } else {
                // Any nonzero value int reads as true, so only an exact 0 gives false.
                isAddFav = parcel.readInt() != 0;
            }
            return new FavouriteGameModel(gameCode, isAddFav);
        }

        @Override
        public final FavouriteGameModel[] newArray(int size) {
            return new FavouriteGameModel[size];
        }
    }

}
