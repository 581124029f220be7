// Facade for ViewModelProvider.Factory's default create(Class, CreationExtras) under the name the
// first commit's factories call: d hands on to the factory's create(Class).
package androidx.lifecycle;

public final class m0_2 {
    private m0_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T d(ViewModelProvider.Factory factory, Class modelClass, Object extras) {
        return (T) factory.create(modelClass);
    }
}
