/*
 * A suspend lambda that runs fetchRelevantNews once for a fixed view model, item and query map.
 * create copies those three values into a fresh instance for each start, and invoke starts that
 * copy. invokeSuspend is the state machine: label 0 starts the fetch and moves to 1, and a later
 * resumption with label 1 just returns Unit.
 */
package app.news.detail;

import com.dravimex.app.model.NewsItem;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that requests the related news of an article (fetchRelevantNews) with the given
 * query.
 */
public final class RelatedNewsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailedNewsViewModel viewModel;
    public final NewsItem item;
    public final HashMap queryMap;
    public int label;

    public RelatedNewsLoader(DetailedNewsViewModel viewModel, NewsItem item, HashMap queryMap, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
        this.queryMap = queryMap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RelatedNewsLoader(viewModel, item, queryMap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RelatedNewsLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, so the fetch's exception reaches the
        // coroutine's handler.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = FetchRelevantNewsCoroutineKt.fetchRelevantNews(viewModel, item, queryMap, this);
            // If the fetch suspends, the marker is returned so the caller waits. On resumption
            // invokeSuspend runs again with label 1 and finishes without fetching a second time.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
