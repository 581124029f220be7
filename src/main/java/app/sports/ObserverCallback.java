package app.sports;

import kotlin.jvm.functions.Function1;

/** The function a {@link LambdaObserver} hands each value to. */
public interface ObserverCallback extends Function1<Object, Object> {
}
