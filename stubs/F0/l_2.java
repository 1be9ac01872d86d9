package F0;

/**
 * Stand-in for the mobile-ads SDK's LoadAdError under the short name the code uses: the AdError a
 * failed load reports, with its message ({@code c}).
 */
public class l_2 extends b_2 {
    public l_2(String message) {
        super(message);
    }
}
