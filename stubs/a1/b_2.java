package a1;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for the mobile-ads SDK's RewardItem under the short name the code uses ({@code a} is
 * getAmount): the reward a rewarded ad grants, also served as a RewardItem.
 */
public final class b_2 implements RewardItem {
    private final String type;
    private final int amount;

    b_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int a() {
        return getAmount();
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String getType() {
        return type;
    }
}
