/*
 * Premium screen. It lists the four package keys and connects a Play Billing client when its view
 * is created. On a row tap it looks up the product for that key, queries its details and launches
 * the purchase flow. The client reports results to onPurchasesUpdated. That method consumes the
 * first purchase; once consumption succeeds, it records which package was bought, turns ads off
 * and shows a thank-you dialog whose button reloads the activity.
 */
package co.zenvoria.braintest.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import co.zenvoria.braintest.R
import co.zenvoria.braintest.common.LastAdapter
import co.zenvoria.braintest.constants.Const.InAppPurchaseProducts
import co.zenvoria.braintest.databinding.FragmentPremiumBinding
import co.zenvoria.braintest.extensions.popStack
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * The four packages, each listed by its price key; a tap buys it through the billing client.
 */
class PremiumFragment : Fragment(), LastAdapter.OnItemClickListener<String>, PurchasesUpdatedListener {

    /**
     * Both are set in onCreateView and onViewCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPremiumBinding
    private lateinit var billingClient: BillingClient
    // true when added over a quiz or the results screen, which then need a way back
    var showClose = false

    companion object {
        /**
         * The flag is set on the new instance before it is added, so onViewCreated reads the
         * caller's value.
         */
        @JvmStatic
        fun newInstance(showClose: Boolean) = PremiumFragment().apply { this.showClose = showClose }
    }

    /**
     * Insertion order is kept, so the list shows 1_99, 3_99, 5_99 and 7_99 from top to bottom.
     */
    private val packages = linkedMapOf(
        "1_99" to InAppPurchaseProducts.PACKAGE_SIMPLE_EFFICIENT_OFFER,
        "3_99" to InAppPurchaseProducts.PACKAGE_POPULAR,
        "5_99" to InAppPurchaseProducts.PACKAGE_TOP_CHOICE,
        "7_99" to InAppPurchaseProducts.PACKAGE_BEST_VALUE
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden when the screen is shown as a main tab. Close pops the activity's back stack.
        binding.ivClose.visibility = if (showClose) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener { popStack() }
        binding.rvPackages.layoutManager = LinearLayoutManager(context)
        // The rows receive the map's keys, and this fragment is the click listener, so a tap hands
        // that key to onItemClick.
        binding.rvPackages.adapter = LastAdapter(R.layout.layout_row_premium, this).apply { items = packages.keys.toList() }

        // A new client and connection are made each time the view is created. The setup result is
        // only logged, so readiness is checked again on every tap.
        billingClient = BillingClient.newBuilder(requireContext()).setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResponseCode: Int) {
                println("BILLING | startConnection | RESULT: $billingResponseCode")
            }

            override fun onBillingServiceDisconnected() {
                println("BILLING | onBillingServiceDisconnected | DISCONNECTED")
            }
        })
    }

    override fun onItemClick(item: String) {
        // Before setup completes, or after a disconnect, a tap only logs this line and does
        // nothing else.
        if (!billingClient.isReady) {
            println("Billing Client not ready")
            return
        }
        // getValue throws NoSuchElementException for a key outside the map, so items must come
        // from packages.keys.
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(packages.getValue(item)))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // This runs when the details arrive. An error code or an empty list starts no purchase
        // flow, and only the first details entry is used.
        billingClient.querySkuDetailsAsync(params) { responseCode, skuDetailsList ->
            if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList.isNotEmpty()) {
                billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build())
            }
        }
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        // A null or empty list ends here with nothing changed; of several purchases, only the
        // first is handled.
        val purchase = purchases?.firstOrNull() ?: return
        // Consuming makes the same product buyable again. Flags change only after the consume
        // reports OK together with a token.
        billingClient.consumeAsync(purchase.purchaseToken) { consumeResponseCode, purchaseToken ->
            if (consumeResponseCode != BillingClient.BillingResponse.OK || purchaseToken == null) return@consumeAsync
            when (purchase.sku) {
                InAppPurchaseProducts.PACKAGE_SIMPLE_EFFICIENT_OFFER -> AppPreferences.isSimpleAndEfficientPurchased = true
                InAppPurchaseProducts.PACKAGE_POPULAR -> AppPreferences.isPopularPurchased = true
                InAppPurchaseProducts.PACKAGE_TOP_CHOICE -> AppPreferences.isTopChoicePurchased = true
                InAppPurchaseProducts.PACKAGE_BEST_VALUE -> AppPreferences.isBestValuePurchased = true
            }
            // This runs for any consumed purchase, so even a product matching none of the four
            // branches turns ads off.
            AppPreferences.showAds = false
            SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.thank__for_purchase))
                .setConfirmButton("OK") { dialog ->
                    dialog.dismissWithAnimation()
                    ActivityStackManager.getInstance().reloadActivity(requireActivity())
                }
                .show()
        }
    }
}
