package androidx.fragment.app;

/**
 * Stand-in for androidx's Fragment.
 */
public class Fragment {
}
