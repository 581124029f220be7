/*
 * Callback given the tapped category item together with its adapter position.
 */
package app.home.adapters;

import com.dravimex.app.model.CategoryConfigItem;

public interface NewsCategoryItemClickListener {
    public void onCategoryClick(CategoryConfigItem categoryConfigItem, int position);


}
