/*
 * Bundles an optional game type, an optional game provider and an optional sort order into a
 * Parcelable value, and only the sort can be replaced after construction. Each field is parcelled
 * as a presence flag followed, when non-null, by its data. The type and provider delegate to their
 * own writeToParcel and CREATOR, while the sort travels as its enum constant name. The nested
 * creator reads the three flagged fields in the same order, so writer and reader must change
 * together. The no-argument constructor leaves every field null.
 */
package com.evneren.eubet.module.game.model;

import sort.SortOrder;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.server.response.GameProvider;
import com.evneren.eubet.server.response.GameType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameTypeProviderModel implements Parcelable {

    public static final Creator<GameTypeProviderModel> CREATOR = new GameTypeProviderModelCreator();

    private GameType gameType;
    private GameProvider gameProvider;
    /**
     * Because setSort can replace this field, an instance stored in a hash-based set or used as a
     * map key changes its hash after the call.
     */
    private SortOrder sort;

    public GameTypeProviderModel() {
        this(null, null, null, 7, null);
    }

    public final GameType getGameType() {
        return gameType;
    }

    public final GameProvider getGameProvider() {
        return gameProvider;
    }

    public final SortOrder getSort() {
        return sort;
    }

    public final void setSort(SortOrder sort) {
        this.sort = sort;
    }

    public GameTypeProviderModel(GameType gameType, GameProvider gameProvider, SortOrder sort) {
        this.gameType = gameType;
        this.gameProvider = gameProvider;
        this.sort = sort;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public GameTypeProviderModel(GameType gameType, GameProvider gameProvider, SortOrder sort, int mask, DefaultConstructorMarker marker) {
        // Every default here is null, so mask 7 from the no-argument constructor nulls all three,
        // and mask 5 keeps only the provider.
        this((mask & 1) != 0 ? null : gameType, (mask & 2) != 0 ? null : gameProvider, (mask & 4) != 0 ? null : sort);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameTypeProviderModel)) return false;
        GameTypeProviderModel model = (GameTypeProviderModel) other;
        if (!Intrinsics.areEqual(this.gameType, model.gameType)) return false;
        if (!Intrinsics.areEqual(this.gameProvider, model.gameProvider)) return false;
        // Reference comparison matches equals for enum constants, since each constant exists as a
        // single instance.
        if (this.sort != model.sort) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = gameType == null ? 0 : gameType.hashCode();
        result = 31 * result + (this.gameProvider == null ? 0 : this.gameProvider.hashCode());
        result = 31 * result + (this.sort == null ? 0 : this.sort.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GameTypeProviderModel(" + "gameType=" + this.gameType + ", gameProvider=" + this.gameProvider + ", " + "sort=" + this.sort + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        GameType gameType = this.gameType;
        // The 0 or 1 flag tells the reader whether GameType data follows; without it a null field
        // could not be told apart from written data.
        if (gameType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            gameType.writeToParcel(out, flags);
        }
        GameProvider gameProvider = this.gameProvider;
        if (gameProvider == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            gameProvider.writeToParcel(out, flags);
        }
        SortOrder sortOrder = this.sort;
        if (sortOrder == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // On the reading side, valueOf throws IllegalArgumentException if the written name
            // matches no constant of SortOrder.
            out.writeString(sortOrder.name());
        }
    }

    public static final class GameTypeProviderModelCreator implements Creator<GameTypeProviderModel> {

        @Override
        public final GameTypeProviderModel createFromParcel(Parcel parcel) {
            GameType gameType;
            // Each flag read must line up with the flag written for the same field; reading out of
            // order would hand provider data to the GameType creator.
            if (parcel.readInt() == 0) {
                gameType = null;
            } else {
                gameType = GameType.CREATOR.createFromParcel(parcel);
            }
            GameProvider gameProvider;
            if (parcel.readInt() == 0) {
                gameProvider = null;
            } else {
                gameProvider = GameProvider.CREATOR.createFromParcel(parcel);
            }
            SortOrder sortOrder;
            if (parcel.readInt() == 0) {
                sortOrder = null;
            } else {
                sortOrder = SortOrder.valueOf(parcel.readString());
            }
            return new GameTypeProviderModel(gameType, gameProvider, sortOrder);
        }

        @Override
        public final GameTypeProviderModel[] newArray(int size) {
            return new GameTypeProviderModel[size];
        }

    }
}
