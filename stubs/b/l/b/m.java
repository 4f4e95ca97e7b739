package b.l.b;

/**
 * Stand-in for androidx's Fragment.
 */
public class m {
}
