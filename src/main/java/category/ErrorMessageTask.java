/*
 * Coroutine body in SuspendLambda form: invoke builds a fresh copy through create and runs
 * invokeSuspend once, which clears the loading flag and maps the raw failure text to a user
 * message. It never suspends, so it completes in that single call and returns Unit.
 */
package category;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run on the main dispatcher when the cricket tabs cannot be read: ends loading and shows the message,
 * mapped as the other screens map theirs.
 */
public final class ErrorMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoriesWiseNewsViewModel viewModel;
    public final String message;

    public ErrorMessageTask(CategoriesWiseNewsViewModel viewModel, String message, Continuation<? super ErrorMessageTask> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ErrorMessageTask(viewModel, message, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ErrorMessageTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before either LiveData is touched.
        ResultKt.throwOnFailure(result);
        // setValue must run on the main thread, which the main dispatcher provides.
        viewModel.isLoading.setValue(false);
        // Matching is a case-sensitive substring test: "connect timeout" gives the slow-connection
        // text, "Timeout" does not match and gets the generic text, and messages holding either
        // known phrase are shown as they are.
        if (message.contains("timeout")) {
            viewModel.errorMessage.setValue("Slow internet connection, Please try again.");
        } else if (message.contains("Something went wrong") || message.contains("No internet connections")) {
            viewModel.errorMessage.setValue(message);
        } else {
            viewModel.errorMessage.setValue("Something went wrong!. Please try again.");
        }
        return Unit.INSTANCE;
    }
}
