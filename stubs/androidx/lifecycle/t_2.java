// Facade for androidx.lifecycle.MutableLiveData under the name the first commit's code calls:
// j sets a value on the main thread, k posts it, d reads it, e observes it.
package androidx.lifecycle;

public class t_2<T> extends MutableLiveData<T> {
    public void j(T value) {
        setValue(value);
    }

    public void k(T value) {
        postValue(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }
}
