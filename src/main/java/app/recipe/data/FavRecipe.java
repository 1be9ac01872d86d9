/*
 * Parcelable pair of a nullable Long id and a nullable Integer favId. equals compares both fields
 * null-aware, and hashCode uses 0 for a null field. writeToParcel writes each field as an int
 * presence marker (0 for absent, 1 for present) followed by the value when present;
 * FavRecipeCreator reads them back in the same order. The writer and the reader must change
 * together, or every later read shifts.
 */
package app.recipe.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavRecipe implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<FavRecipe> CREATOR = new FavRecipeCreator();
    private Long id;
    private Integer favId;

    public FavRecipe(Long id, Integer favId) {
        this.id = id;
        this.favId = favId;
    }

    public final Integer getFavId() {
        return favId;
    }

    public final Long getId() {
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavRecipe)) {
            return false;
        } else {
            FavRecipe favRecipe = (FavRecipe) other;
            if (!Intrinsics.areEqual(this.id, favRecipe.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.favId, favRecipe.favId);
            }
        }
    }

    @Override
    public int hashCode() {
        int idHash;
        if (this.id == null) {
            idHash = 0;
        } else {
            idHash = this.id.hashCode();
        }
        int favIdHash;
        if (this.favId == null) {
            favIdHash = 0;
        } else {
            favIdHash = this.favId.hashCode();
        }

        // For example, id 2 and a null favId hash to 2*31+0 = 62.
        return idHash * 31 + favIdHash;
    }

    @Override
    public String toString() {
        return "FavRecipe(id=" + this.id + ", favId=" + this.favId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // For example, id=5 with a null favId writes int 1, long 5, int 0.
        if (this.id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.id);
        }

        if (this.favId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.favId);
        }
    }

    public static final class FavRecipeCreator implements Creator {
        @Override
        public final FavRecipe createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long id;
            // A marker of 0 means no long follows, so the next read is already the favId marker.
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Long.valueOf(parcel.readLong());
            }
            Integer favId;
            // Any nonzero marker counts as present; the writer only ever writes 0 or 1.
            if (parcel.readInt() != 0) {
                favId = Integer.valueOf(parcel.readInt());
            } else {
                favId = null;
            }

            return new FavRecipe(id, favId);
        }

        @Override
        public final FavRecipe[] newArray(int size) {
            return new FavRecipe[size];
        }
    }
}
