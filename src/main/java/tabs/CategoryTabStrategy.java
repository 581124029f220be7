package tabs;

import com.dravimex.app.model.CategoryConfigItem;

import java.util.List;

/**
 * The same tab naming under the name the district screen builds it by.
 */
public final class CategoryTabStrategy extends CategoryTabConfigurator {
    public CategoryTabStrategy(List<CategoryConfigItem> categories) {
        super(categories);
    }
}
