/*
 * Handles the buttons of the billing screen. Action 0 and unknown codes close the activity, 2
 * opens the terms page in WebActivity, and 1 starts a purchase. For a purchase it reads the
 * connector and product id from the activity and finds the matching ProductInfo among the
 * connector's products. It then wraps that product's details in a one-entry parameter list and
 * passes the assembled flow parameters to the billing client's launchBillingFlow. Nothing happens
 * when the product is not ready or no entry matches.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import billing.BillingConnector;
import app.billing.ProductIdFilter;
import app.billing.model.ProductInfo;
import app.collect.ReadOnlyList;
import app.collect.ReadOnlyLists;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.BillingConnectorActivity;
import lantevik.voxradio.activity.WebActivity;

public final class BillingClickListener implements View.OnClickListener{

    /**
     * Chosen at construction; it selects the branch taken in onClick.
     */
    public final int action;
    public final BillingConnectorActivity activity;

    public BillingClickListener(BillingConnectorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // builds the purchase flow for the selected product and launches it
                BillingConnector connector = this.activity.connector;
                String productId = this.activity.productId;
                // If the connector reports the product as not ready, the tap is ignored and the
                // method returns without feedback.
                if (connector.isProductReady(productId)) {
                    // findFirst keeps only the first product the filter accepts, so any later
                    // entries that would also pass it are never used.
                    Optional findFirst = connector.products.stream().filter(new ProductIdFilter(productId, 0)).findFirst();
                    if (findFirst.isPresent()) {
                        com.android.billingclient.api.n_2 productDetails = ((ProductInfo) findFirst.get()).productDetails;
                        List offerDetails;
                        ReadOnlyList paramsList;
                        // The first branch runs only when the details' d field equals "subs" and
                        // the list in h is non-null. That branch must also supply an offer token.
                        // The else branch sets only the details and, if present, the token read
                        // from a().
                        if (productDetails.d.equals("subs") && (offerDetails = productDetails.h) != null) {
                            android.support.v4.media.session.o_2 builder = new android.support.v4.media.session.o_2(12, false);
                            builder.c = productDetails;
                            if (productDetails.a() != null) {
                                Objects.requireNonNull(productDetails.a());
                                String token = productDetails.a().c;
                                if (token != null) {
                                    builder.d = token;
                                }
                            }
                            // The token is taken from the first entry of the offer list. An empty
                            // token aborts with IllegalArgumentException before any flow
                            // parameters are built.
                            String offerToken = ((com.android.billingclient.api.m_2) offerDetails.get(0)).a;
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            builder.d = offerToken;
                            zzbe.zzc((com.android.billingclient.api.n_2) builder.c, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((com.android.billingclient.api.n_2) builder.c).h != null) {
                                zzbe.zzc((String) builder.d, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            // The branch ends with a parameter list that holds exactly this one
                            // product.
                            paramsList = ReadOnlyLists.of(new com.android.billingclient.api.f_2(builder));
                        } else {
                            android.support.v4.media.session.o_2 builder = new android.support.v4.media.session.o_2(12, false);
                            builder.c = productDetails;
                            if (productDetails.a() != null) {
                                Objects.requireNonNull(productDetails.a());
                                String token = productDetails.a().c;
                                if (token != null) {
                                    builder.d = token;
                                }
                            }
                            zzbe.zzc((com.android.billingclient.api.n_2) builder.c, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((com.android.billingclient.api.n_2) builder.c).h != null) {
                                zzbe.zzc((String) builder.d, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            paramsList = ReadOnlyLists.of(new com.android.billingclient.api.f_2(builder));
                        }
                        // The list is copied into a mutable ArrayList so it can be iterated and
                        // indexed by position below. Both branches put one entry in it, so the
                        // empty-list exception fires only if that list came back empty.
                        ArrayList paramsArray = new ArrayList<>(paramsList);
                        boolean hasProducts = !paramsArray.isEmpty();
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        paramsArray.forEach(new com.android.billingclient.api.E_2());
                        com.android.billingclient.api.h_2 flowParams = new com.android.billingclient.api.h_2();
                        flowParams.a = hasProducts && !((com.android.billingclient.api.f_2) paramsArray.get(0)).a.d().isEmpty();
                        flowParams.b = null;
                        flowParams.c = null;
                        // These local checks mirror the billing library's own rules for upgrade
                        // parameters: an old purchase and an external transaction id may not both
                        // be given.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalId = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        com.android.billingclient.api.g_2 updateParams = new com.android.billingclient.api.g_2(0);
                        updateParams.b = null;
                        updateParams.d = 0;
                        updateParams.c = null;
                        flowParams.d = updateParams;
                        flowParams.f = new ArrayList<>();
                        flowParams.g = false;
                        // The product parameter list is stored after the update parameters and the
                        // empty extra list have been set. Only then is the flow launched, with
                        // this activity as the host the purchase screen appears over.
                        flowParams.e = zzco.zzk(paramsArray);
                        connector.billingClient.launchBillingFlow(this.activity, flowParams);
                    }
                }
                return;
            case 2:
                // Opens the terms page inside the app's WebActivity, passing the address and the
                // localized title as the "web_url" and "page_title" extras.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://radio-server.example/radio4/mauritius/data.php?terms");
                intent.putExtra("page_title", activity.getResources().getString(R.string.setting_terms_title));
                this.activity.startActivity(intent);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
