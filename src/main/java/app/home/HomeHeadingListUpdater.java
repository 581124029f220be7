package app.home;

import com.dravimex.app.ui.home.HomeOptionsFragment;

import app.home.adapters.HeadingAdapter;
import app.util.collections.CollectionUtils;
import app.util.function.UnaryFunction;
import app.util.lang.NoValue;
import app.util.runtime.FunctionBase;
import app.util.runtime.NullChecks;

import java.util.List;

/**
 * Observer callback that writes each emitted list into HomeOptionsFragment's heading adapter and
 * then calls g on it.
 */
public final class HomeHeadingListUpdater extends FunctionBase implements UnaryFunction {
    public final HomeOptionsFragment fragment;

    public HomeHeadingListUpdater(HomeOptionsFragment homeOptionsFragment) {
        super(1);
        this.fragment = homeOptionsFragment;
    }

    @Override // app.util.function.UnaryFunction
    public final Object invoke(Object obj) {
        List list = (List) obj;
        HeadingAdapter headingAdapter = this.fragment.adapterHeading;
        // The adapter is checked before the list, so a missing adapterHeading is reported first.
        if (headingAdapter != null) {
            NullChecks.checkExpressionNotNull(list, "it");
            headingAdapter.items = CollectionUtils.toMutableList(list);
            headingAdapter.g();
        } else {
            NullChecks.throwUninitialized("adapterHeading");
            throw null;
        }
        // The result is always NoValue.INSTANCE.
        return NoValue.INSTANCE;
    }
}
