/*
 * Callback for a tap on a category item, passing both the item and its list position.
 */
package app.settings;

import com.dravimex.app.model.CategoryConfigItem;

public interface CategoryClickListener {
    void onCategoryClick(CategoryConfigItem categoryConfigItem, int position);
}
