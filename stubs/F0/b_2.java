package F0;

/**
 * Stand-in for the mobile-ads SDK's AdError under the short name the code uses: it carries a
 * message ({@code c} is getMessage).
 */
public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
