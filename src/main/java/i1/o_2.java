package i1;

public final class o_2 {
    private static final p_2 c = new p_2(0, false, false, 0, 0);
    private static o_2 b;
    private p_2 a;

    private o_2() {
    }

    /**
     * Lazily created process-wide instance, guarded by the class lock.
     */
    public static synchronized o_2 b() {
        synchronized (o_2.class) {
            if (b == null) {
                b = new o_2();
            }
            return b;
        }
    }

    /**
     * May return null before c has been called.
     */
    public p_2 a() {
        return this.a;
    }

    // A null value resets to the defaults; otherwise only a newer version replaces the current one.
    public final synchronized void c(p_2 settings) {
        if (settings == null) {
            this.a = c;
            return;
        }
        p_2 current = this.a;
        if (current == null || current.g() < settings.g()) {
            this.a = settings;
        }
    }
}
