/*
 * Parcelable recipe record with eleven fields, all nullable except prepTime, which the constructor
 * checks. isFav is the only field that can change after construction, through setFav. equals and
 * hashCode cover every field, so a Recipe stored in a hash-based collection must not have setFav
 * called on it while it is there. writeToParcel and RecipeCreator use the same field order and the
 * same presence markers for boxed numbers and booleans, so any field added or reordered must be
 * changed in both.
 */
package app.recipe.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Recipe implements Parcelable {
    /**
     * The static CREATOR is what Android uses to rebuild a Recipe from a Parcel.
     */
    public static final Creator<Recipe> CREATOR = new RecipeCreator();
    private Long id;
    private String recipeName;
    private String desc;
    private Integer favId;
    private String ingredients;
    private String method;
    private Integer image;
    private String category;
    /**
     * Settable through setFav, so, unlike the other fields, it can differ between two reads of the
     * same object.
     */
    private Boolean isFav;
    private String prepTime;
    private Boolean isLocked;

    public Recipe(Long id, String recipeName, String desc, Integer favId, String ingredients, String method, Integer
            image, String category, Boolean isFav, String prepTime, Boolean isLocked) {
        // A null prepTime throws here; hashCode relies on this to call prepTime.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(prepTime, "prepTime");
        this.id = id;
        this.recipeName = recipeName;
        this.desc = desc;
        this.favId = favId;
        this.ingredients = ingredients;
        this.method = method;
        this.image = image;
        this.category = category;
        this.isFav = isFav;
        this.prepTime = prepTime;
        this.isLocked = isLocked;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDesc() {
        return this.desc;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Integer getFavId() {
        return this.favId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Recipe)) {
            return false;
        } else {
            Recipe recipe = (Recipe) other;
            // Fields are compared in declaration order and the first mismatch returns false; each
            // comparison is null-aware.
            if (!Intrinsics.areEqual(this.id, recipe.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recipeName, recipe.recipeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.desc, recipe.desc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.favId, recipe.favId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ingredients, recipe.ingredients)) {
                return false;
            } else if (!Intrinsics.areEqual(this.method, recipe.method)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, recipe.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, recipe.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isFav, recipe.isFav)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prepTime, recipe.prepTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isLocked, recipe.isLocked);
            }
        }
    }

    public final Long getId() {
        return this.id;
    }

    public final Integer getImage() {
        return this.image;
    }

    public final String getIngredients() {
        return this.ingredients;
    }

    @Override
    public int hashCode() {
        int idHash;
        if (this.id == null) {
            idHash = 0;
        } else {
            idHash = this.id.hashCode();
        }
        int nameHash;
        if (this.recipeName == null) {
            nameHash = 0;
        } else {
            nameHash = this.recipeName.hashCode();
        }

        int descHash;
        if (this.desc == null) {
            descHash = 0;
        } else {
            descHash = this.desc.hashCode();
        }
        int favIdHash;
        if (this.favId == null) {
            favIdHash = 0;
        } else {
            favIdHash = this.favId.hashCode();
        }
        int ingredientsHash;
        if (this.ingredients == null) {
            ingredientsHash = 0;
        } else {
            ingredientsHash = this.ingredients.hashCode();
        }
        int methodHash;
        if (this.method == null) {
            methodHash = 0;
        } else {
            methodHash = this.method.hashCode();
        }
        int imageHash;
        if (this.image == null) {
            imageHash = 0;
        } else {
            imageHash = this.image.hashCode();
        }
        int categoryHash;
        if (this.category == null) {
            categoryHash = 0;
        } else {
            categoryHash = this.category.hashCode();
        }
        int favHash;
        if (this.isFav == null) {
            favHash = 0;
        } else {
            favHash = this.isFav.hashCode();
        }

        // No null branch is needed, because the constructor guarantees prepTime is non-null.
        int prepTimeHash = this.prepTime.hashCode();
        int lockedHash;
        if (this.isLocked == null) {
            lockedHash = 0;
        } else {
            lockedHash = this.isLocked.hashCode();
        }

        // A base-31 polynomial in field order, with 0 for each null field. For example, if every
        // field is null except a prepTime whose hash is 97, the result is 97*31+0 = 3007.
        return ((((((((((idHash * 31 + nameHash) * 31 + descHash) * 31 + favIdHash) * 31 + ingredientsHash) * 31
                + methodHash) * 31 + imageHash) * 31 + categoryHash) * 31 + favHash) * 31 + prepTimeHash) * 31)
                + lockedHash;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getPrepTime() {
        return this.prepTime;
    }

    public final String getRecipeName() {
        return this.recipeName;
    }

    /**
     * May return null, since isFav is a nullable Boolean.
     */
    public final Boolean getFav() {
        return this.isFav;
    }

    public final Boolean isLocked() {
        return this.isLocked;
    }

    /**
     * Changes the result of both equals and hashCode.
     */
    public final void setFav(Boolean isFav) {
        this.isFav = isFav;
    }

    @Override
    public String toString() {
        return "Recipe(id=" + this.id + ", recipeName=" + this.recipeName + ", desc=" + this.desc + ", favId=" + this.favId + ", ingredients=" + this.ingredients + ", method=" + this.method + ", image=" + this.image + ", category=" + this.category + ", isFav=" + this.isFav + ", prepTime=" + this.prepTime + ", isLocked=" + this.isLocked + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Boxed numbers and booleans are written as a 0 or 1 presence marker followed by the
        // value; strings go through writeString, which records null on its own. For example,
        // isFav=false writes 1 then 0, while a null isFav writes only 0.
        if (this.id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.id);
        }

        // Strings sit between the marked fields in declaration order, and createFromParcel reads
        // them at the same positions.
        parcel.writeString(this.recipeName);
        parcel.writeString(this.desc);
        if (this.favId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.favId);
        }

        parcel.writeString(this.ingredients);
        parcel.writeString(this.method);
        if (this.image == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.image);
        }

        parcel.writeString(this.category);
        if (this.isFav == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.isFav ? 1 : 0);
        }

        parcel.writeString(this.prepTime);
        if (this.isLocked == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.isLocked ? 1 : 0);
        }
    }

    public static final class RecipeCreator implements Creator {
        @Override
        public final Recipe createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long id;
            // Reads mirror writeToParcel one for one; a marker of 0 means the value itself was not
            // written, so nothing more is read for that field.
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Long.valueOf(parcel.readLong());
            }

            String recipeName = parcel.readString();
            String desc = parcel.readString();
            Integer favId;
            if (parcel.readInt() == 0) {
                favId = null;
            } else {
                favId = Integer.valueOf(parcel.readInt());
            }

            String ingredients = parcel.readString();
            String method = parcel.readString();
            Integer image;
            if (parcel.readInt() == 0) {
                image = null;
            } else {
                image = Integer.valueOf(parcel.readInt());
            }

            String category = parcel.readString();
            Boolean isFav;
            if (parcel.readInt() == 0) {
                isFav = (Boolean) null;
            } else {
                // Any nonzero stored value reads as true; the writer stores 1 or 0.
                isFav = parcel.readInt() != 0;
            }

            // If this string is null, the Recipe constructor's prepTime check throws.
            String prepTime = parcel.readString();
            Boolean isLocked;
            if (parcel.readInt() == 0) {
                isLocked = (Boolean) null;
            } else {
                isLocked = parcel.readInt() != 0;
            }

            return new Recipe(id, recipeName, desc, favId, ingredients, method, image, category, isFav, prepTime, isLocked);
        }

        @Override
        public final Recipe[] newArray(int size) {
            return new Recipe[size];
        }
    }
}
