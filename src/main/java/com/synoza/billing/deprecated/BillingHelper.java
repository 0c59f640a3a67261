package com.synoza.billing.deprecated;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.android.vending.billing.IMarketBillingService;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

/**
 * Static wrapper around IMarketBillingService. Context, service and completion handler are set
 * from outside. Every request is skipped while context or service is null.
 */
public class BillingHelper {

    // logging tag
    private static final String TAG = "Billing";
    private static Context context;
    private static IMarketBillingService service;
    private static Handler completedHandler;
    public static boolean isPurchased = false;
    public static String productId = "";
    public static BillingSecurity.VerifiedPurchase latestPurchase;

    public static void SetContext(Context ctxt){context = ctxt;}
    public static void SetService(IMarketBillingService bs){service = bs;}
    public static void SetCompleteHandler(Handler handler){completedHandler = handler;}

    /**
     * Checks if in-app billing is supported.
     *
     * @return true if supported; false otherwise
     */
    public static boolean IsBillingSupported() {
    	if(AmIDead()) return false;

        // Create the request bundle.
        Bundle request = MakeRequestBundle("CHECK_BILLING_SUPPORTED");
        // Send the request.
        if(service != null){
          try {
            Bundle response = service.sendBillingRequest(request);
            // The response code is unboxed from an Integer. Only RESULT_OK means supported, and a
            // RemoteException also reads as unsupported.
            int responseCodeIndex = (Integer) response.get("RESPONSE_CODE");
            ResponseCode responseCode = ResponseCode.valueOf(responseCodeIndex);
            return (responseCode == ResponseCode.RESULT_OK);
          } catch (RemoteException e) {return false;}
        }
        return false;
    }

// ========================= buy/confirm (request code/response code)
    /**
     * Sends a purchase request for the given item and opens the buy page.
     *
     * @param productId an identifier for the item being offered for purchase
     */
    public static void RequestPurchase(Context activityContext, String productId) {
    	// Cleared first, so a result left from an earlier purchase is not read if this call
    	// returns early.
    	isPurchased = false;
    	BillingHelper.productId = "";
    	if(AmIDead()) return;
        // Create the request bundle.
        Bundle request = MakeRequestBundle("REQUEST_PURCHASE");
        // The parameter goes only into ITEM_ID. The static productId stays empty here.
        request.putString("ITEM_ID", productId);
        // Request the purchase.
        // AmIDead() ensures that service != null.
        try {
            Bundle response = service.sendBillingRequest(request);
            Integer responseCodeIndex = (Integer) response.get("RESPONSE_CODE");
            PendingIntent purchaseIntent = (PendingIntent) response.get("PURCHASE_INTENT");
            Long requestId = (Long) response.get("REQUEST_ID");
            ResponseCode responseCode = ResponseCode.valueOf(responseCodeIndex);
            // Opens the buy page from PURCHASE_INTENT with an empty fill-in intent.
            StartBuyPageActivity(purchaseIntent, new Intent(), activityContext);
        } catch (RemoteException e) {return;}
    }

    /**
     * Requests transaction information for the given notifications.
     * @param notifyIds the list of notification identifiers
     */
    public static void GetPurchaseInformation(String[] notifyIds) {
    	if(AmIDead()) return;
        // Create the request bundle.
        Bundle request = MakeRequestBundle(
                "GET_PURCHASE_INFORMATION");
        // Each purchase-information request carries a new nonce from BillingSecurity.
        request.putLong("NONCE", BillingSecurity.generateNonce());
        request.putStringArray("NOTIFY_IDS", notifyIds);

        // Request the purchase information.
        // AmIDead() ensures that service != null.
        try {
            Bundle response = service.sendBillingRequest(request);
            Long requestId = (Long) response.get("REQUEST_ID");
            Integer responseCodeIndex = (Integer) response.get("RESPONSE_CODE");
            ResponseCode responseCode = ResponseCode.valueOf(responseCodeIndex);
        } catch (RemoteException e) {Gdx.app.log("DEBUG", "GetPurchaseInformation ex");}
    }

    /**
     * Confirms receipt of a purchase transaction.
     * @param notifyIds the list of notification identifiers
     */
    public static void ConfirmTransaction(String[] notifyIds) {
    	if(AmIDead()) return;
        // Create the request bundle.
        Bundle request = MakeRequestBundle(
                "CONFIRM_NOTIFICATIONS");
        request.putStringArray("NOTIFY_IDS", notifyIds);
        // Confirm the purchases.
        // AmIDead() ensures that service != null.
        try {
            Bundle response = service.sendBillingRequest(request);
            Long requestId = (Long) response.get("REQUEST_ID");
            Integer responseCodeIndex = (Integer) response.get("RESPONSE_CODE");
            ResponseCode responseCode = ResponseCode.valueOf(responseCodeIndex);
        } catch (RemoteException e) {return;}
    }

    /**
     * Requests that all managed items be reported.
     * @param nonce the nonce sent with the request
     */
    public static void RestoreTransactionInformation(Long nonce) {
    	if(AmIDead()) return;
        // Create the request bundle.
        Bundle request = MakeRequestBundle(
                "RESTORE_TRANSACTIONS");
        // putLong unboxes nonce, so a null nonce throws NullPointerException.
        request.putLong("NONCE", nonce);
        // Restore the transactions.
        // AmIDead() ensures that service != null.
        try {
            Bundle response = service.sendBillingRequest(request);
            Long requestId = (Long) response.get("REQUEST_ID");
            Integer responseCodeIndex = (Integer) response.get("RESPONSE_CODE");
            ResponseCode responseCode = ResponseCode.valueOf(responseCodeIndex);
        } catch (RemoteException e) {return;}
    }

//  ==========================  service utils ================================
    private static boolean AmIDead(){return (service == null) || (context == null);}
    /**
     * Every request carries the method name, API version 1 and this package name. Callers check
     * AmIDead first, so context is non-null here.
     */
    private static Bundle MakeRequestBundle(String method) {
        Bundle request = new Bundle();
        request.putString("BILLING_REQUEST", method);
        request.putInt("API_VERSION", 1);
        request.putString("PACKAGE_NAME", context.getPackageName());
        return request;
    }
    private static void StartBuyPageActivity(PendingIntent pendingIntent, Intent intent, Context context) {
        try {
            // If the PendingIntent was cancelled, the exception is swallowed and the buy page
            // simply does not open.
            pendingIntent.send(context, 0 /* code */, intent);
        } catch (PendingIntent.CanceledException e) {}
    }
//===========================  billing service utils =========================
    protected static void VerifyPurchase(String signedData, String signature){
      // Verify the purchase.
      ArrayList<BillingSecurity.VerifiedPurchase> purchases =
          BillingSecurity.verifyPurchase(signedData, signature);
      // Only the first verified purchase is kept and confirmed. A null or empty list confirms
      // nothing.
      if (purchases != null && !purchases.isEmpty()) {
        // Confirm the purchase with Market.
        latestPurchase = purchases.get(0);
        ConfirmTransaction(new String[]{latestPurchase.notificationId});
      }
      // The handler gets message 0 whether or not verification produced a purchase.
      if(completedHandler != null)
        completedHandler.sendEmptyMessage(0);
    }
    
    /**
     * Failures while stopping are ignored. The references are cleared afterwards, so AmIDead
     * blocks every request until SetContext and SetService run again.
     */
    public static void StopService(){
    	try{context.stopService(new Intent(context, BillingService.class));}
    	catch(Exception ex){}
    	service = null; context = null; completedHandler = null;
    }
}
