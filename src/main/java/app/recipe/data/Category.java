/*
 * Value type holding a non-null name and an image resource id. Equality and hash use both fields,
 * so categories with the same name and image compare equal. The constructor rejects a null name
 * with an exception.
 */
package app.recipe.data;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    private String name;
    private int imageRes;

    public Category(String name, int imageRes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.imageRes = imageRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        if (!Intrinsics.areEqual(name, category.name)) {
            return false;
        }
        return imageRes == category.imageRes;
    }

    @Override
    public int hashCode() {
        // For example, a name whose hashCode is 10 and an imageRes of 3 hash to 10*31+3 = 313.
        return name.hashCode() * 31 + imageRes;
    }

    @Override
    public String toString() {
        return "Category(name=" + name + ", imageRes=" + imageRes + ")";
    }
}
