// Stand-in for the Play Billing Library 1.x client (a billing service is not rebuilt here). It
// answers unpaid: setup succeeds, product details come back for the asked ids (sorted by id), and
// a purchase flow ends cancelled without a purchase. Only a test may make it grant purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static boolean grantPurchases;
    private final PurchasesUpdatedListener listener;
    private final Set<String> unconsumedTokens = new HashSet<>();
    private boolean ready;

    /** For tests only: from now on a purchase flow ends in a purchase of the chosen product. */
    public static void grantPurchasesForTest(boolean grant) {
        grantPurchases = grant;
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Here setup succeeds at once and synchronously. The real client binds to the Play service and
     * reports later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Every asked id gets details here, even unknown ones.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<String> skus = new ArrayList<>(params.skus);
        Collections.sort(skus);
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new SkuDetails(sku));
        }
        responseListener.onSkuDetailsResponse(BillingResponse.OK, details);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!grantPurchases) {
            listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            return BillingResponse.OK;
        }
        String token = params.skuDetails.getSku() + "#" + (unconsumedTokens.size() + 1);
        unconsumedTokens.add(token);
        listener.onPurchasesUpdated(BillingResponse.OK,
                Collections.singletonList(new Purchase(params.skuDetails.getSku(), token)));
        return BillingResponse.OK;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        if (unconsumedTokens.remove(purchaseToken)) {
            consumeListener.onConsumeResponse(BillingResponse.OK, purchaseToken);
        } else {
            consumeListener.onConsumeResponse(BillingResponse.ITEM_NOT_OWNED, null);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
