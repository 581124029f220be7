/*
 * Uses the same kind-dispatch shape as the home page's runnable: the target arrives as Object,
 * only kind 2 acts, and every other kind is a no-op.
 */
package braberex;

/**
 * The categories page's delayed UI step. Kind 2 (posted by
 * CategoriesWiseNewsFragment.setCategories) ends the loading state once the category pages are
 * set.
 */
public final class ShowCategoriesRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowCategoriesRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            // This cast throws ClassCastException if kind 2 comes with any other target type.
            CategoriesWiseNewsFragment fragment = (CategoriesWiseNewsFragment) target;
            // The view may be gone if the page was left before this ran.
            if (fragment.binding != null) {
                fragment.binding.statefulLayout.showContent();
            }
        }
    }
}
