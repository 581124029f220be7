/*
 * Callback that receives a chosen category and its list position.
 */
package categorypicker;

import com.dravimex.app.model.CategoryConfigItem;

public interface CategoryClickedListener {
    void onCategoryClicked(CategoryConfigItem categoryConfigItem, int i);
}
