package listeners;

/**
 * Told which category a row of the category list was tapped for.
 */
public interface CategoryClickListener {
    /**
     * The argument is the category's name as shown on the row, not an id.
     */
    void onCategorySelected(String category);
}
