/*
 * Shows the home screen: a pager of test cards, a brain-teaser button and a settings and premium
 * shortcut, and sells in-app products through the Play Billing client. onViewCreated opens the
 * billing connection and wires the clicks. A locked card or the locked button opens a purchase
 * dialog whose confirm action calls onLoadProductsClicked, which queries the SKU details and
 * launches the billing flow. Play then reports back through onPurchasesUpdated. That hands off to
 * allowMultiplePurchases, which consumes the purchase, sets preference flags by SKU and shows a
 * thank-you dialog that pops this fragment and reloads the activity. billingClient,
 * sweetAlertDialog and purchaseTestName are shared across these callbacks.
 */
package co.zenvoria.braintest.screens.main

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.pedant.SweetAlert.SweetAlertDialog

import co.zenvoria.braintest.BrainTestApp
import co.zenvoria.braintest.R
import co.zenvoria.braintest.adapter.MainTestSectionAdapter
import co.zenvoria.braintest.databinding.FragmentHomeBinding
import co.zenvoria.braintest.extensions.getInOutAnimation
import co.zenvoria.braintest.extensions.popStack
import co.zenvoria.braintest.extensions.replaceFragment
import co.zenvoria.braintest.helper.ActivityStackManager
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.results.ShowResultsActivity
import co.zenvoria.braintest.utility.Utils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Acts as the card adapter's click target (ItemClickListener) and as the billing client's purchase
 * listener (PurchasesUpdatedListener), so both card taps and purchase results come back to this
 * instance.
 */
class HomeFragment : Fragment(), ItemClickListener, PurchasesUpdatedListener {

    /**
     * Assigned in onCreateView; any access before the view exists throws because the property is
     * lateinit.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Set either by newInstance or, on recreation, by onAttach from the host context. It is also
     * bound into the layout so the layout's own clicks reach the host.
     */
    lateinit var navigationListener: NavigationClickListener
    /**
     * Created fresh in onViewCreated and reused for every thank-you message shown after a consumed
     * purchase.
     */
    lateinit var sweetAlertDialog: SweetAlertDialog
    /**
     * Starts empty and is only filled in the confirm callback of the card purchase dialog. The
     * popular/other consumption branch later logs it as the event name.
     */
    var purchaseTestName = ""

    /**
     * Built in setupBillingClient; onLoadProductsClicked and allowMultiplePurchases assume that
     * has already run.
     */
    private lateinit var billingClient: BillingClient

    companion object {
        @JvmStatic
        fun newInstance(navigationClickListener: NavigationClickListener): HomeFragment {
            return HomeFragment().apply {
                this.navigationListener = navigationClickListener
            }
        }
    }

    /**
     * The product IDs sent in every SKU details query; the consumption branch in
     * allowMultiplePurchases matches purchases against these same strings.
     */
    private val skuList = listOf(
        "brain_test_package_simple_efficient_1.99",
        "brain_test_package_popular_3.99",
        "brain_test_package_top_choice_5.99",
        "brain_test_package_best_value_7.99"
    )

    // A fragment the system recreates after rotation or process death skips newInstance; its host,
    // the main screen, is the navigation listener.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement
        // NavigationClickListener.
        if (!this::navigationListener.isInitialized) navigationListener = context as NavigationClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Assigned before returning the root so data-bound click handlers in the layout already
        // have their target.
        binding.listener = navigationListener

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the current activity. It is rebuilt each time the view is created, so the
        // consumption callbacks use the latest instance.
        sweetAlertDialog = SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)

        // Runs on every view creation, replacing the previous billingClient with a new connection.
        setupBillingClient()

        binding.ivSettings.setOnClickListener {
            replaceFragment(
                this,
                R.id.frameLayoutMain,
                SettingsFragment(),
                true,
                getInOutAnimation(this)
            )
        }

        binding.ivPremium.setOnClickListener {
            // Index 2 is handed to the host, which decides where it navigates.
            navigationListener.itemClicked(2)
            Utils.logFirebaseEvent(
                "PREMIUM_ICON_HOME_SCREEN",
                "PRESS_ICON",
                "true",
                requireActivity(),
                HomeFragment::class.java.simpleName
            )
        }

        // Converts 140 dp to pixels for the current screen; at a density of 2.0 that gives 280 px.
        val xOffsetPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                140f,
                resources.displayMetrics
            ).toInt()
        // The negative margin pulls neighbouring pages 280 px (in the example above) toward the
        // current one, so adjacent cards show at the edges.
        binding.homeViewPager.pageMargin = -xOffsetPx


        // Setup ViewPager with the adapter
        val testTypeModel = TestTypeModel()
        // The fragment itself is passed as the item click listener, so card taps arrive in
        // itemClicked.
        binding.homeViewPager.adapter = MainTestSectionAdapter(
            BrainTestApp.getContext(),
            testTypeModel.getData(),
            this
        )

        // Keep all pages in memory
        binding.homeViewPager.offscreenPageLimit = testTypeModel.getData().size

        // Update the ViewPager adapter
        binding.homeViewPager.adapter?.notifyDataSetChanged()

        // The lock state is read once when the view is built, so the icon and label only change
        // when the view is recreated, for example after the activity reload that follows a
        // purchase.
        if (!AppPreferences.isBestValuePurchased) {
            val lock =
                requireActivity().resources.getDrawable(R.drawable.ic_lock)
            binding.btnStartBrainTeaser.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                lock,
                null
            )

            binding.btnStartBrainTeaser.text = requireActivity().getString(R.string.unlock)
        } else {
            val start = requireActivity().resources.getDrawable(R.drawable.ic_play)
            binding.btnStartBrainTeaser.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                start,
                null
            )
            binding.btnStartBrainTeaser.text = requireActivity().getString(R.string.start)
        }

        binding.btnStartBrainTeaser.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                val bundle = Bundle()
                // Read again at click time, so a purchase completed since the view was built
                // already unlocks here.
                val bestValuePurchased = AppPreferences.isBestValuePurchased
                if (bestValuePurchased) {
                    // Builds a model for the brain-teaser preview on the spot instead of taking
                    // one from the pager data; isUnlock carries the current purchase flag.
                    val brainTeasers = TestTypeModel(
                        testTypeImg = R.drawable.ic_general_iq,
                        cardThemeBg = R.drawable.general_iq_card_bg,
                        backgroundDrawable = R.drawable.brain_quiz_bg,
                        testName = BrainTestApp.getContext().getString(R.string.brain_teasers),
                        testPreview = getString(R.string.brain_teaser_desc),
                        colorName = "brain_iq",
                        noOfQuestions = "",
                        isUnlock = bestValuePurchased
                    )
                    ActivityStackManager.getInstance().startPreviewTestActivity(
                        requireActivity(),
                        brainTeasers
                    )
                    // The same bundle is only filled on the path that is taken, so each event
                    // carries exactly one key.
                    bundle.putString("NAVIGATE_TO_TEST_SCREEN", "true")
                    Utils.logFirebaseEventWithBundle(
                        "BUTTON_BRAIN_TEASER_HOME_SCREEN",
                        bundle,
                        requireActivity(),
                        ShowResultsActivity::class.java.simpleName
                    )

                } else {
                    // The first lambda runs on confirm and starts a purchase of the product at
                    // index 0 of the queried details list; the second only closes the dialog.
                    CallDialogs.showPurchaseDialog(getActivity() as Context, "", "7_99", {
                        onLoadProductsClicked(0)
                        bundle.putString("PURCHASE_7_99_OPTION", "true")
                        Utils.logFirebaseEventWithBundle(
                            "BUTTON_BRAIN_TEASER_HOME_SCREEN",
                            bundle,
                            requireActivity(),
                            ShowResultsActivity::class.java.simpleName
                        )
                    }, { CallDialogs.dismissDialog() })
                }

            }
        })

    }

    /**
     * Called by the pager adapter with the tapped card's model. isUnlock chooses between opening
     * the test preview and offering a purchase.
     */
    override fun itemClicked(model: TestTypeModel) {
        if (model.isUnlock) {
            ActivityStackManager.getInstance().startPreviewTestActivity(requireActivity(), model)
            // Any colorName other than the two listed, including unknown ones, is logged as the
            // logical IQ event.
            val eventName = when (model.colorName) {
                "quantitative_iq" -> "START_QUANTITATIVE_IQ_HOME_SCREEN"
                "general_iq" -> "START_GENERAL_IQ_HOME_SCREEN"
                else -> "START_LOGICAL_IQ_HOME_SCREEN"
            }
            Utils.logFirebaseEvent(
                eventName,
                "BUTTON_START_TEST",
                "CLICK",
                requireActivity(),
                HomeFragment::class.java.simpleName
            )
        } else {
            // Confirming queries products and buys index 1 of the details list. It also records
            // which unlock event to log, and the consumption branch reuses that name later.
            CallDialogs.showPurchaseDialog(getActivity() as Context, "", "3_99", {
                onLoadProductsClicked(1)
                purchaseTestName =
                    if (model.colorName == "emotional_iq") "BUTTON_YES_PURCHASE_EMOTIONAL_IQ" else "BUTTON_YES_PURCHASE_MEMORY_IQ"
                Utils.logFirebaseEvent(
                    purchaseTestName,
                    "PURCHASE",
                    "false",
                    requireActivity(),
                    HomeFragment::class.java.simpleName
                )
            }, { CallDialogs.dismissDialog() })
            // This unlock-tap event is logged as soon as the dialog is shown, before the user
            // answers it.
            val eventName = if (model.colorName == "emotional_iq") {
                "UNLOCK_EMOTIONAL_IQ"
            } else {
                "UNLOCK_MEMORY_IQ"
            }
            Utils.logFirebaseEvent(
                eventName,
                "BUTTON_UNLOCK",
                "CLICK",
                requireActivity(),
                HomeFragment::class.java.simpleName
            )
        }
    }

    /**
     * Only the first purchase in the list is handled. A null list returns at once, while an empty
     * non-null list makes first() throw NoSuchElementException.
     */
    private fun allowMultiplePurchases(purchases: List<Purchase>?) {
        val purchase = purchases?.first() ?: return
        // A local copy of the field, so the callback below uses the client that was current when
        // consumption started.
        val billingClient = billingClient

        // Consuming the token is what lets the same product be bought again. The entitlement is
        // instead kept in AppPreferences flags set in the callback.
        billingClient.consumeAsync(
            purchase.purchaseToken
        ) { responseCode, purchaseToken ->
            if (responseCode == BillingClient.BillingResponse.OK && purchaseToken != null) {
                val msg = "AllowMultiplePurchases success, responseCode: $responseCode"
                println(msg)

                // Matches the purchased SKU against the IDs in skuList. Anything not listed
                // explicitly, the popular package included, falls into the else branch.
                when (purchase.sku.toString()) {

                    "brain_test_package_simple_efficient_1.99" -> {
                        AppPreferences.isSimpleAndEfficientPurchased = true
                        AppPreferences.showAds = false
                        sweetAlertDialog.setTitleText(getString(R.string.thank__for_purchase))
                        sweetAlertDialog.show()
                        sweetAlertDialog.setConfirmButton("OK",
                            object : SweetAlertDialog.OnSweetClickListener {
                                override fun onClick(dialog: SweetAlertDialog) {
                                    // Removes this fragment from the stack before reloading the
                                    // activity, so the rebuilt screen reads the new preference
                                    // flags.
                                    popStack(this@HomeFragment)
                                    sweetAlertDialog.dismissWithAnimation()

                                    ActivityStackManager.getInstance().reloadActivity(requireActivity())

                                }
                            })
                    }

                    "brain_test_package_best_value_7.99" -> {
                        AppPreferences.isBestValuePurchased = true
                        AppPreferences.showAds = false
                        sweetAlertDialog.setTitleText(getString(R.string.thank__for_purchase))
                        sweetAlertDialog.show()
                        // Closes any purchase dialog opened by CallDialogs that is still showing
                        // beneath the thank-you message.
                        CallDialogs.dismissDialog()
                        sweetAlertDialog.setConfirmButton("OK",
                            object : SweetAlertDialog.OnSweetClickListener {
                                override fun onClick(dialog: SweetAlertDialog) {
                                    popStack(this@HomeFragment)
                                    sweetAlertDialog.dismissWithAnimation()
                                    ActivityStackManager.getInstance().reloadActivity(requireActivity())

                                }
                            })
                        Utils.logFirebaseEvent(
                            "BUTTON_BRAIN_TEASER_HOME_SCREEN",
                            "PURCHASE",
                            "true",
                            requireActivity(),
                            HomeFragment::class.java.simpleName
                        )
                    }

                    "brain_test_package_top_choice_5.99" -> {
                        AppPreferences.isTopChoicePurchased = true
                        AppPreferences.showAds = false
                        sweetAlertDialog.setTitleText(getString(R.string.thank__for_purchase))
                        sweetAlertDialog.show()
                        CallDialogs.dismissDialog()
                        sweetAlertDialog.setConfirmButton("OK",
                            object : SweetAlertDialog.OnSweetClickListener {
                                override fun onClick(dialog: SweetAlertDialog) {
                                    popStack(this@HomeFragment)
                                    sweetAlertDialog.dismissWithAnimation()
                                    ActivityStackManager.getInstance().reloadActivity(requireActivity())

                                }
                            })
                    }

                    else -> {
                        // The else branch also sets the popular flag for an unmatched SKU. It logs
                        // purchaseTestName, which holds a value only if a card purchase dialog was
                        // confirmed earlier.
                        AppPreferences.isPopularPurchased = true
                        AppPreferences.showAds = false
                        sweetAlertDialog.setTitleText(getString(R.string.thank__for_purchase))
                        sweetAlertDialog.show()
                        Utils.logFirebaseEvent(
                            purchaseTestName,
                            "PURCHASE",
                            "true",
                            requireActivity(),
                            HomeFragment::class.java.simpleName
                        )
                        CallDialogs.dismissDialog()
                        sweetAlertDialog.setConfirmButton("OK",
                            object : SweetAlertDialog.OnSweetClickListener {
                                override fun onClick(dialog: SweetAlertDialog) {
                                    popStack(this@HomeFragment)
                                    sweetAlertDialog.dismissWithAnimation()
                                    ActivityStackManager.getInstance().reloadActivity(requireActivity())

                                }
                            })
                    }
                }

            } else {
                val msg = "Can't allowMultiplePurchases, responseCode: $responseCode"
                println(msg)
            }
        }
    }

    // Call this when the user clicks "buy" button.
    fun onLoadProductsClicked(position: Int) {
        // Depends on the connection opened in setupBillingClient; while it is not ready the click
        // only prints a message.
        if (billingClient.isReady) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()

            // The result arrives asynchronously. position indexes the returned list, not skuList,
            // so the chosen product follows the order of the response.
            billingClient.querySkuDetailsAsync(
                params
            ) { responseCode, skuDetailsList ->
                if (responseCode == BillingClient.BillingResponse.OK) {
                    val msg = "querySkuDetailsAsync, responseCode: $responseCode"
                    println(msg)

                    try {
                        // An index beyond the returned list throws IndexOutOfBoundsException,
                        // which the catch below prints instead of crashing.
                        if (skuDetailsList.isNotEmpty()) {
                            val flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList[position])
                                .build()
                            // Opens the Play purchase screen; the outcome is delivered later to
                            // onPurchasesUpdated.
                            billingClient.launchBillingFlow(
                                getActivity(),
                                flowParams
                            )
                        } else {
                            Toast.makeText(
                                getContext(),
                                "No product found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val msg = "Can't querySkuDetailsAsync, responseCode: $responseCode"
                    println(msg)
                }
            }
        } else {
            println("Billing Client not ready")
        }
    }

    /**
     * Forwards purchases whatever the response code is. A cancelled or failed flow usually brings
     * a null list, which allowMultiplePurchases returns on.
     */
    override fun onPurchasesUpdated(
        responseCode: Int,
        purchases: List<Purchase>?
    ) {
        val msg = "onPurchasesUpdated: $responseCode"
        println(msg)

        allowMultiplePurchases(purchases)
    }

    private fun setupBillingClient() {
        // Uses the application context and registers this fragment as the listener that receives
        // purchase updates.
        billingClient = BillingClient.newBuilder(BrainTestApp.getContext())
            .setListener(this)
            .build()

        // Connection results are only printed. Readiness is checked later through isReady in
        // onLoadProductsClicked.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(
                billingResponseCode: Int
            ) {
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    println("BILLING | startConnection | RESULT OK")
                } else {
                    val msg = "BILLING | startConnection | RESULT: $billingResponseCode"
                    println(msg)
                }
            }

            // The client is not reconnected here, so purchase attempts after a disconnect take the
            // not-ready branch.
            override fun onBillingServiceDisconnected() {
                println("BILLING | onBillingServiceDisconnected | DISCONNECTED")
            }
        })
    }
}
