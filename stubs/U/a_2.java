package U;

/**
 * Stand-in for lifecycle 2.5's CreationExtras under the short name the code uses; the served
 * lifecycle 2.2.0 predates it and never passes any.
 */
public abstract class a_2 {
}
