/*
 * Sells three subscription plans. onCreate inflates the layout and throws if a required view is
 * missing. It then builds a BillingClient wired to the activity's PurchaseListener and a
 * PendingPurchases object, starts it with an EventHandler, and attaches PlanClickListener
 * instances indexed 0, 1 and 2 to the one-, six- and twelve-month buttons. Plan data is kept in
 * productDetailsMap under the ids "1month", "6month" and "12month". updatePlanButtons reads it to
 * label the buttons, and launchBillingFlow reads it to start a purchase for one id.
 */
package com.elnovo.activities;

import E0.a_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import builders.ProductDetailsParamsBuilder;

import app.callbacks.EventHandler;
import app.callbacks.PlanClickListener;
import app.callbacks.PurchaseListener;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import core.BillingClient;
import core.BillingClientBuilder;
import core.BillingFlowParamsBuilder;
import core.OfferDetails;
import core.PricingPhase;
import core.ProductDetails;
import core.ProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import params.SubscriptionUpdateParams;

import purchases.PendingPurchases;

import views.SubscriptionBinding;

public class SubscriptionActivity extends AppCompatActivity {
	
	public SubscriptionBinding binding;
	
	public BillingClient billingClient;
	
	/**
	 * Keyed by plan id. A missing key makes launchBillingFlow show a toast and leaves that plan's
	 * button label unchanged.
	 */
	public final HashMap<String, ProductDetails> productDetailsMap = new HashMap<>();
	
	/**
	 * While this is null, planId.equals(selectedPlanId) is false for every plan, so every button
	 * shows its price label.
	 */
	public String selectedPlanId = null;
	
	/**
	 * Created with the instance, so it is already set when onCreate assigns it to the billing
	 * builder.
	 */
	public final PurchaseListener purchaseListener = new PurchaseListener(this);
	
	public static final int NO_FLAG = 0;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(2131492899, null, false);
		// Each required view is looked up in turn; the first missing one is reported below.
		int missingViewId = 2131296421;
		Button twelveMonthButton = (Button) com.bumptech.glide.f.n(2131296421, view);
		if (twelveMonthButton != null) {
			missingViewId = 2131296422;
			Button oneMonthButton = (Button) com.bumptech.glide.f.n(2131296422, view);
			if (oneMonthButton != null) {
				missingViewId = 2131296423;
				Button sixMonthButton = (Button) com.bumptech.glide.f.n(2131296423, view);
				if (sixMonthButton != null) {
					missingViewId = 2131297087;
					// The toolbar and the text view are only checked for presence; the binding
					// keeps just the root and the three buttons.
					if ((Toolbar) com.bumptech.glide.f.n(2131297087, view) != null) {
						missingViewId = 2131297088;
						if ((TextView) com.bumptech.glide.f.n(2131297088, view) != null) {
							LinearLayout root = (LinearLayout) view;
							binding = new SubscriptionBinding(root, twelveMonthButton, oneMonthButton, sixMonthButton);
							setContentView(root);
							// Initialize Billing Client with your Purchase Listener
							PendingPurchases pendingPurchases = new PendingPurchases();
							BillingClientBuilder billingBuilder = new BillingClientBuilder(this);
							billingBuilder.c = purchaseListener;
							
							billingBuilder.b = pendingPurchases;
							// Both builder fields are assigned before a() is called to produce the
							// client.
							billingClient = billingBuilder.a();
							
							
							// Start billing connection
							billingClient.c(new EventHandler(this, 2));
							
							// Setup button listeners
							((Button) binding.oneMonthButton).setOnClickListener(new PlanClickListener(this, 0));
							((Button) binding.sixMonthButton).setOnClickListener(new PlanClickListener(this, 1));
							((Button) binding.twelveMonthButton).setOnClickListener(new PlanClickListener(this, 2));
							return;
						}
					}
				}
			}
		}
		// missingViewId holds the ID of the lookup that returned null, and that ID's resource name
		// goes into the exception.
		String resourceName = view.getResources().getResourceName(missingViewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	public final void launchBillingFlow(String productId) {
		ProductDetails productDetails = productDetailsMap.get(productId);
		// Details are usable only with a non-null, non-empty offer list; otherwise the else branch
		// shows a toast instead of starting a purchase.
		if (productDetails != null && productDetails.h != null && !productDetails.h.isEmpty()) {
			ProductDetailsParamsBuilder productParamsBuilder = new ProductDetailsParamsBuilder(4, false);
			productParamsBuilder.b = productDetails;
			if (productDetails.a() != null) {
				productDetails.a().getClass();
				String offerToken = productDetails.a().a;
				if (offerToken != null) {
					productParamsBuilder.c = offerToken; // optional
				}
			}
			// The first offer in the list is the one used, and its token must be non-empty or an
			// IllegalArgumentException is thrown.
			String selectedOfferToken = ((OfferDetails) productDetails.h.get(NO_FLAG)).a;
			if (TextUtils.isEmpty(selectedOfferToken)) {
				throw new IllegalArgumentException("offerToken can not be empty");
			}
			productParamsBuilder.c = selectedOfferToken;
			zzbg.zzc((ProductDetails) productParamsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
			ProductDetailsParams productParams = new ProductDetailsParams(productParamsBuilder);
			List<ProductDetailsParams> productDetailsParamsList = Collections.singletonList(productParams);
			// The single-element list is copied, then checked to be non-empty and free of nulls
			// before it reaches the flow builder.
			ArrayList<ProductDetailsParams> productParamsCopy = new ArrayList<>(productDetailsParamsList);
			boolean noProducts = productParamsCopy.isEmpty();
			if (noProducts) {
				throw new IllegalArgumentException("Details of the products must be provided.");
			}
			for (ProductDetailsParams params : productParamsCopy) {
				if (params == null) {
					throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
				}
			}
			BillingFlowParamsBuilder billingFlowParamsBuilder = new BillingFlowParamsBuilder(0);
			billingFlowParamsBuilder.b = !noProducts && !(((ProductDetailsParams) productParamsCopy.get(
					NO_FLAG)).a.d().isEmpty());
			boolean obfuscatedAccountIdFlag = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
			boolean obfuscatedProfileIdFlag = TextUtils.isEmpty(null);
			if (obfuscatedAccountIdFlag && !obfuscatedProfileIdFlag) {
				throw new IllegalArgumentException(
						"Please provide Old SKU purchase information(token/id) or original external transaction " + "id, not both.");
			}
			billingFlowParamsBuilder.c = new SubscriptionUpdateParams(2);
			billingFlowParamsBuilder.e = new ArrayList<>();
			billingFlowParamsBuilder.d = zzbt.zzj(productParamsCopy);
			billingClient.e(this, billingFlowParamsBuilder);
		} else {
			Toast.makeText(this, getString(2131886393), Toast.LENGTH_SHORT).show();
		}
	}
	
	public final void setPlanButtonText(Button button, String planId, ProductDetails productDetails, int stringWithPlaceholderRes) {
		// The selected-plan check runs first, so the selected plan shows the fixed label even when
		// its details are null.
		if (planId.equals(selectedPlanId)) {
			button.setText(getString(2131886429));
			return;
		}
		if (productDetails == null) return;
		String formatedPrice = null;
		List<OfferDetails> offerDetailsList = productDetails.h;
		if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
			OfferDetails firstOffer = offerDetailsList.get(0);
			// The price comes from the first pricing phase of the first offer; if that value is
			// null, the button text is left unchanged.
			formatedPrice = ((PricingPhase) firstOffer.b.a.get(0)).a;
		}
		if (formatedPrice != null) {
			// The price string fills the placeholder of the given resource, so each plan can use
			// its own wording.
			button.setText(getString(stringWithPlaceholderRes, formatedPrice));
		}
	}
	
	/**
	 * Each id is paired with its own button and string resource. For example, "6month" uses
	 * sixMonthButton and the second resource, and a missing entry leaves that button untouched
	 * unless it is the selected plan.
	 */
	public static void updatePlanButtons(SubscriptionActivity subscriptionActivity) {
		ProductDetails plan1month = subscriptionActivity.productDetailsMap.get("1month");
		ProductDetails plan6month = subscriptionActivity.productDetailsMap.get("6month");
		ProductDetails plan12month = subscriptionActivity.productDetailsMap.get("12month");
		
		Button button1month = (Button) subscriptionActivity.binding.oneMonthButton;
		Button button6month = (Button) subscriptionActivity.binding.sixMonthButton;
		Button button12month = (Button) subscriptionActivity.binding.twelveMonthButton;
		subscriptionActivity.setPlanButtonText(button1month, "1month", plan1month, 2131886391);
		subscriptionActivity.setPlanButtonText(button6month, "6month", plan6month, 2131886392);
		subscriptionActivity.setPlanButtonText(button12month, "12month", plan12month, 2131886390);
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// a() is called only when the client was created and q() returns true.
		if (billingClient != null && billingClient.q()) {
			billingClient.a();
		}
	}
	
	public final void acknowledgePurchase(Purchase purchase) {
		// The "token" field is read first, with "purchaseToken" as its fallback.
		String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
		a_2 tokenParams = null;
		if (purchaseToken != null) {
			tokenParams = new a_2();
			tokenParams.a = purchaseToken;
		}
		if (tokenParams == null) {
			throw new IllegalArgumentException("Purchase token must be set");
		}
		// The token params go to billingClient.d together with a new a_2 instance built with 9.
		billingClient.d(tokenParams, new com.vungle.ads.internal.ui.a_2(9));
	}
}
