package braberex;

import com.dravimex.app.model.CategoryConfigItem;

import java.util.List;

/**
 * Passes each categoryData value to setCategories.
 */
public class CategoriesLoadedHandler extends hc.k_2 implements gc.l_2 {

    public final CategoriesWiseNewsFragment fragment;

    public CategoriesLoadedHandler(CategoriesWiseNewsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object g(Object p1) {
        // Assumes the value is a List of CategoryConfigItem; any other type throws
        // ClassCastException.
        List<CategoryConfigItem> categories = (List<CategoryConfigItem>) p1;
        fragment.setCategories(categories);
        return wb.i_2.a;
    }
}
