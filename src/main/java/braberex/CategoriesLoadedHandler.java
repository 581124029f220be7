/*
 * Receives the loaded category list, casts it to a list of CategoryConfigItem and hands it to the
 * fragment's setCategories, returning Unit as a Kotlin one-argument function must.
 */
package braberex;

import com.dravimex.app.model.CategoryConfigItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class CategoriesLoadedHandler extends Lambda<Object> implements Function1<Object, Object> {

    public final CategoriesWiseNewsFragment fragment;

    public CategoriesLoadedHandler(CategoriesWiseNewsFragment fragment) {
        // The 1 is the lambda's arity, the number of arguments invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        List<CategoryConfigItem> categories = (List<CategoryConfigItem>) p1;
        fragment.setCategories(categories);
        return Unit.INSTANCE;
    }
}
