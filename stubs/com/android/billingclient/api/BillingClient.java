// Stand-in for Google Play Billing's client (com.android.billingclient:billing), which no registry serves in the
// version the code calls. There is no store here: it answers unpaid, with no purchases, until a test's own call to
// ownPurchase hands it one. Listeners are told at once, on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The purchases the store holds, by product type; empty unless a test hands one in. */
    private static final Map<String, List<Purchase>> owned = new HashMap<>();

    public static synchronized void ownPurchase(String productType, Purchase purchase) {
        owned.computeIfAbsent(productType, t -> new ArrayList<>()).add(purchase);
    }

    public static synchronized void clearPurchases() {
        owned.clear();
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;
    private boolean closed;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored; Play Billing's builder keeps it and refuses to build without
        // one.
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Sets nothing; Play Billing refuses to build a client without this call.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = !closed;
        stateListener.onBillingSetupFinished(result(closed ? BillingResponseCode.SERVICE_DISCONNECTED : BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
        closed = true;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            synchronized (BillingClient.class) {
                List<Purchase> held = owned.get(params.getProductType());
                if (held != null) {
                    purchases.addAll(held);
                }
            }
        }
        responseListener.onQueryPurchasesResponse(connectedResult(BillingResponseCode.OK), purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = ready ? take(params.getPurchaseToken(), false) : null;
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        responseListener.onAcknowledgePurchaseResponse(connectedResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = ready ? take(params.getPurchaseToken(), true) : null;
        responseListener.onConsumeResponse(connectedResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    /** Every product asked for is offered; the store knows no more of it than its id and type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(new ProductDetails(product.getProductId(), product.getProductType()));
            }
        }
        responseListener.onProductDetailsResponse(connectedResult(BillingResponseCode.OK), details);
    }

    /**
     * No store takes a payment here: every purchase flow is refused, and the purchases listener is told so, as Play
     * tells it how a flow ended.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult refused = connectedResult(BillingResponseCode.BILLING_UNAVAILABLE);
        listener.onPurchasesUpdated(refused, null);
        return refused;
    }

    private static synchronized Purchase take(String token, boolean remove) {
        for (List<Purchase> held : owned.values()) {
            for (Purchase purchase : held) {
                if (purchase.getPurchaseToken().equals(token)) {
                    if (remove) {
                        held.remove(purchase);
                    }
                    return purchase;
                }
            }
        }
        return null;
    }

    private BillingResult connectedResult(int code) {
        return result(ready ? code : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }
}
