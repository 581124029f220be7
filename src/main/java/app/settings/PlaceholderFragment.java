package app.settings;

/**
 * The project template's placeholder page. Only the shared click listener's default branch names
 * it; no screen hosts it.
 */
public final class PlaceholderFragment extends androidx.fragment.app.o_2 {
    public static final int DEFAULT_FLAG = 0;
}
