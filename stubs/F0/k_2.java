package F0;

/**
 * Stand-in for the mobile-ads SDK's FullScreenContentCallback under the short name the code uses:
 * {@code a} clicked, {@code b} dismissed, {@code c} failed to show, {@code d} impression, {@code e}
 * showed; each does nothing unless overridden.
 */
public abstract class k_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(b_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
