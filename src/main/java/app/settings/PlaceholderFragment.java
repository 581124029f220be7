/*
 * An empty Fragment with one constant, DEFAULT_FLAG, fixed at 0, and no behaviour of its own.
 */
package app.settings;

import androidx.fragment.app.Fragment;

/**
 * The project template's placeholder page. Only the shared click listener's default branch names
 * it; no screen hosts it.
 */
public final class PlaceholderFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
}
