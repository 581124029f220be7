// Facade for androidx.fragment.app.BackStackRecord (package-private in fragment 1.6.2) under the name
// the first commit's cricket and live-TV pages create: a transaction of the given manager, e is
// replace(containerViewId, fragment, tag), h is commit().
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public a_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int h() {
        return transaction.commit();
    }
}
