package androidx.appcompat.widget;

import braberex.CategoriesWiseNewsFragment;

/**
 * The app's delayed UI step that R8 moved into this package. Kind 2 (posted by
 * CategoriesWiseNewsFragment.setCategories) ends the loading state once the category pages are
 * set.
 */
public final class m1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            CategoriesWiseNewsFragment fragment = (CategoriesWiseNewsFragment) target;
            // The view may be gone if the page was left before this ran.
            if (fragment.binding != null) {
                fragment.binding.statefulLayout.showContent();
            }
        }
    }
}
