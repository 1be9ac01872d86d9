package L0;

/**
 * Stand-in for the mobile-ads SDK's InitializationStatus under the short name the code uses; the
 * real-name InitializationStatus extends it, so one object serves both names.
 */
public interface b_2 {
}
