/*
 * Runs one request against a remote billing service, picked by an integer task type, and reports
 * the outcome either as the return value or through a listener. Each branch builds a Parcel by
 * hand, sends it through the client's BillingServiceProxy, reads a Bundle from the reply and
 * recycles the reply Parcel. Type 3 returns that Bundle directly, type 2 looks up product details
 * in batches, and types 1 and 0 page through purchase history and owned purchases with a
 * continuation token. Any other type consumes a purchase. The payload and listener fields hold
 * different types in each branch, so a task must be built with the pair its type expects, or the
 * casts in call fail.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Callable whose work is chosen by taskType; call() returns a Bundle only for type 3 and null
 * for every other type, whose results go to the listener instead.
 */
public final class PurchaseQueryTask implements Callable
{
    /**
     * Selects the branch in call(): 3 sends a request and returns its reply Bundle, 2 queries
     * product details, 1 queries purchase history, 0 queries owned purchases, and any other value
     * consumes a purchase.
     */
    public final int taskType;
    /**
     * Read differently by each branch: a String item type for types 3, 1 and 0, a
     * ProductQueryParams for type 2, and a ConsumeRequest for any other type.
     */
    public final Object payload;
    /**
     * Also read per branch: a second String for type 3, a ProductDetailsCallback for 2, a Tracker
     * for 1, an ObjectPool for 0 and a ConsumeCallback otherwise.
     */
    public final Object listener;
    /**
     * Shared client that the branches read the service proxy, context, library version, connection
     * state and feature flags from.
     */
    public final BillingClientFactory client;
    
    /**
     * Stores the four values without checking them; a payload or listener of the wrong type only
     * fails as a ClassCastException once call() runs.
     */
    public PurchaseQueryTask(final BillingClientFactory client, final Object payload, final Object listener, final int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.listener = listener;
        this.client = client;
    }
    
    @Override
    public final Object call() throws RemoteException {
        switch (this.taskType) {
            case 3: {
                final BillingClientFactory client = this.client;
                // For this branch the payload is an item type and the listener field carries a
                // second string that is written after it.
                final String s_ITEM_TYPE = (String)this.payload;
                final String s_SKU_DETAILS_TOKEN = (String)this.listener;
                final RemoteService3 service = client.service;
                final String packageName = client.context.getPackageName();
                final BillingServiceProxy billingServiceProxy = (BillingServiceProxy)service;
                final Parcel obtainParcel = billingServiceProxy.obtainParcel();
                // Fields are written in the order the remote side reads them: the int 3, package
                // name, item type, the second string, then an explicit null string. Reordering or
                // dropping one shifts every later read on the other side.
                obtainParcel.writeInt(3);
                obtainParcel.writeString(packageName);
                obtainParcel.writeString(s_ITEM_TYPE);
                obtainParcel.writeString(s_SKU_DETAILS_TOKEN);
                obtainParcel.writeString((String)null);
                final Parcel transact = billingServiceProxy.transact(obtainParcel, 3);
                // The Bundle is read out before the reply Parcel is recycled; the reply must not
                // be touched after recycle().
                final Bundle bundle = (Bundle)ParcelUtils.readParcelable(transact, Bundle.CREATOR);
                transact.recycle();
                // The Bundle is returned without reading its response code, so the caller of
                // call() has to interpret it.
                return bundle;
            }
            case 2: {
                final BillingClientFactory client = this.client;
                final ProductQueryParams queryParams = (ProductQueryParams)this.payload;
                final ProductDetailsCallback detailsCallback = (ProductDetailsCallback)this.listener;
                // Collects details across all batches and is passed to the callback even when a
                // later batch fails, so an error result can arrive together with the products of
                // earlier batches.
                final ArrayList<ProductDetailsEntry> list = new ArrayList<ProductDetailsEntry>();
                final String itemType = queryParams.getItemType();
                final List<ProductItem> itemList = queryParams.itemList;
                final int size = itemList.size();
                int start = 0;
                String debugMessage;
                int responseCode;
                // Product ids are queried in batches of 20
                while (true) {
                    // The loop ends with success only once start reaches or passes size. An empty
                    // item list gets there at once, giving code 0, an empty message and an empty
                    // list.
                    if (start >= size) {
                        debugMessage = "";
                        responseCode = 0;
                        break;
                    }
                    // Example with 45 items: batches cover [0,20), [20,40) and [40,45), because
                    // next 60 exceeds 45 and end is clamped to 45. start then becomes 60, which
                    // ends the loop.
                    final int next = start + 20;
                    int end;
                    if (next > size) {
                        end = size;
                    }
                    else {
                        end = next;
                    }
                    // The sublist is copied into its own ArrayList before the product ids are
                    // pulled out of it.
                    final ArrayList<ProductItem> batch = new ArrayList<ProductItem>(itemList.subList(start, end));
                    final ArrayList<String> productIds = new ArrayList<String>();
                    for (int batchSize = batch.size(), j = 0; j < batchSize; ++j) {
                        productIds.add(((ProductItem)batch.get(j)).productId);
                    }
                    final Bundle itemBundle = new Bundle();
                    // itemBundle carries only the ids and the library version; per-request options
                    // go into extraParams below.
                    itemBundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    itemBundle.putString("playBillingLibraryVersion", client.libraryVersion);
                    // A labeled block: every break batchQuery jumps to responseCode = 6 after the
                    // block. Paths that only set debugMessage and break here therefore end with
                    // code 6, while paths that break the loop directly have set their own code.
                    batchQuery: {
                        Bundle response;
                        try {
                            final RemoteService3 service = client.service;
                            int apiVersion;
                            // The first int written to the request is 20 when
                            // productDetailsEnabled is set and 17 otherwise.
                            if (client.productDetailsEnabled) {
                                apiVersion = 20;
                            }
                            else {
                                apiVersion = 17;
                            }
                            final String packageName = client.context.getPackageName();
                            final boolean extraFlag = client.extraFlag;
                            boolean pendingSubscriptions = false;
                            // pendingSubscriptions is taken from features only when extraFlag is
                            // set; otherwise it stays false and the
                            // enablePendingPurchaseForSubscriptions key is left out.
                            if (extraFlag) {
                                pendingSubscriptions = client.features.pendingSubscriptions;
                            }
                            final String libraryVersion = client.libraryVersion;
                            if (TextUtils.isEmpty((CharSequence)null)) {
                                client.context.getPackageName();
                            }
                            if (TextUtils.isEmpty((CharSequence)null)) {
                                client.context.getPackageName();
                            }
                            if (TextUtils.isEmpty((CharSequence)null)) {
                                client.context.getPackageName();
                            }
                            // Every request sets enablePendingPurchases to true and asks for the
                            // PRODUCT_DETAILS response format.
                            final Bundle extraParams = new Bundle();
                            extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            extraParams.putBoolean("enablePendingPurchases", true);
                            extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                            if (pendingSubscriptions) {
                                extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            final ArrayList<String> offerTokens = new ArrayList<String>();
                            final ArrayList<String> serializedDocIds = new ArrayList<String>();
                            boolean hasOfferToken = false;
                            // One entry is added to offerTokens per product, keeping that list the
                            // same length and order as productIds. The list is sent only when
                            // hasOfferToken ends up set.
                            for (int batchSize = batch.size(), k = 0; k < batchSize; ++k) {
                                final ProductItem productItem = batch.get(k);
                                offerTokens.add((String)null);
                                hasOfferToken |= !TextUtils.isEmpty((CharSequence)null);
                                // A product whose type is first_party throws NullPointerException
                                // here. The catch below turns that into the internal-error result
                                // with code 6 for the whole query.
                                if (productItem.productType.equals("first_party")) {
                                    throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                }
                            }
                            if (hasOfferToken) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                            }
                            // The serialized doc id list is sent only when it has entries.
                            if (!serializedDocIds.isEmpty()) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                            }
                            final BillingServiceProxy billingServiceProxy = (BillingServiceProxy)service;
                            final Parcel obtainParcel = billingServiceProxy.obtainParcel();
                            // Writes the version, package name and item type, then each Bundle
                            // preceded by the int 1. Generated AIDL code reads that 1 as the mark
                            // that a non-null Parcelable follows, so the Bundle must come straight
                            // after it.
                            obtainParcel.writeInt(apiVersion);
                            obtainParcel.writeString(packageName);
                            obtainParcel.writeString(itemType);
                            final int parcelFlags = ParcelUtils.parcelFlags;
                            obtainParcel.writeInt(1);
                            itemBundle.writeToParcel(obtainParcel, 0);
                            obtainParcel.writeInt(1);
                            extraParams.writeToParcel(obtainParcel, 0);
                            final Parcel transact = billingServiceProxy.transact(obtainParcel, 901);
                            // The reply Bundle may be null; that case is handled after the try.
                            response = (Bundle)ParcelUtils.readParcelable(transact, Bundle.CREATOR);
                            transact.recycle();
                        }
                        catch (Exception ex) {
                            final int logLevel = BillingUtils.logLevel;
                            Log.isLoggable("BillingClient", 5);
                            client.reportError(BillingErrorFactory.create(43, 7, BillingOutcomes.DEVELOPER_ERROR));
                            debugMessage = "An internal error occurred.";
                            break batchQuery;
                        }
                        // Default message for the two item-unavailable paths below, both of which
                        // end with code 4; the other paths overwrite it.
                        debugMessage = "Item is unavailable for purchase.";
                        if (response == null) {
                            final int logLevel = BillingUtils.logLevel;
                            Log.isLoggable("BillingClient", 5);
                            client.reportError(BillingErrorFactory.create(44, 7, BillingOutcomes.ITEM_UNAVAILABLE));
                            responseCode = 4;
                            break;
                        }
                        // A DETAILS_LIST key counts as success for the batch, and the response
                        // code is not read on this path. Each JSON string in it becomes one
                        // ProductDetailsEntry.
                        if (response.containsKey("DETAILS_LIST")) {
                            final ArrayList<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                            if (stringArrayList != null) {
                                for (int l = 0; l < stringArrayList.size(); ++l) {
                                    final String detailsJson = stringArrayList.get(l);
                                    try {
                                        final ProductDetailsEntry productDetails = new ProductDetailsEntry(detailsJson);
                                        BillingUtils.logDebug("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                        list.add(productDetails);
                                    }
                                    catch (JSONException ex) {
                                        final int logLevel = BillingUtils.logLevel;
                                        Log.isLoggable("BillingClient", 5);
                                        debugMessage = "Error trying to decode SkuDetails.";
                                        client.reportError(BillingErrorFactory.create(47, 7, BillingOutcomes.createResult(6, "Error trying to decode SkuDetails.")));
                                        break batchQuery;
                                    }
                                }
                                // start moves to next only after a batch has parsed completely,
                                // and the loop then sends the following batch.
                                start = next;
                                continue;
                            }
                            // The DETAILS_LIST key is present but holds a null list: the result is
                            // code 4 with the unavailable message.
                            final int logLevel = BillingUtils.logLevel;
                            Log.isLoggable("BillingClient", 5);
                            client.reportError(BillingErrorFactory.create(46, 7, BillingOutcomes.ITEM_UNAVAILABLE));
                            responseCode = 4;
                            break;
                        }
                        // Without DETAILS_LIST, the Bundle's own code and message are used. A
                        // non-zero code is passed to the callback unchanged.
                        responseCode = BillingUtils.getResponseCode(response, "BillingClient");
                        debugMessage = BillingUtils.getDebugMessage(response, "BillingClient");
                        if (responseCode != 0) {
                            Log.isLoggable("BillingClient", 5);
                            client.reportError(BillingErrorFactory.create(23, 7, BillingOutcomes.createResult(responseCode, debugMessage)));
                            break;
                        }
                        // A zero code with no details is still treated as an error: it is
                        // reported, then control falls out of the block to code 6 with the
                        // service's debug message.
                        Log.isLoggable("BillingClient", 5);
                        client.reportError(BillingErrorFactory.create(45, 7, BillingOutcomes.createResult(6, debugMessage)));
                    }
                    responseCode = 6;
                    break;
                }
                // Exactly one callback per query, made after the last batch or at the first
                // failure.
                detailsCallback.onSkuDetailsResponse(BillingOutcomes.createResult(responseCode, debugMessage), list);
                return null;
            }
            case 1: {
                final BillingClientFactory client = this.client;
                final String itemType = (String)this.payload;
                BillingUtils.logDebug("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(itemType)));
                final ArrayList<PurchaseHistoryRecord> list = new ArrayList<PurchaseHistoryRecord>();
                final boolean subscriptionsSupported = client.subscriptionsSupported;
                final boolean extraFlag = client.extraFlag;
                final FeatureFlags features = client.features;
                final boolean pendingPurchases = features.pendingPurchases;
                final boolean pendingSubscriptions = features.pendingSubscriptions;
                // The request Bundle is built once and reused for every page.
                final Bundle requestBundle = BillingUtils.createBundle(client.libraryVersion, subscriptionsSupported, extraFlag, pendingPurchases, pendingSubscriptions);
                // null asks for the first page; each reply's continuation token asks for the next
                // one.
                String continuationToken = null;
                ReferenceFactory referenceFactory;
                while (true) {
                    // The connection is checked again before every page. A disconnect between
                    // pages ends the query with SERVICE_DISCONNECTED and no list, and any records
                    // already read are dropped.
                    if (!client.connected) {
                        Log.isLoggable("BillingClient", 5);
                        referenceFactory = new ReferenceFactory(BillingOutcomes.SERVICE_DISCONNECTED, 5, (List)null);
                        break;
                    }
                    Bundle response;
                    try {
                        final RemoteService3 service = client.service;
                        final String packageName = client.context.getPackageName();
                        final BillingServiceProxy billingServiceProxy = (BillingServiceProxy)service;
                        final Parcel obtainParcel = billingServiceProxy.obtainParcel();
                        // Sends the version 6, package name, item type, continuation token, the 1
                        // marker and the request Bundle as transaction 9.
                        obtainParcel.writeInt(6);
                        obtainParcel.writeString(packageName);
                        obtainParcel.writeString(itemType);
                        obtainParcel.writeString(continuationToken);
                        final int parcelFlags = ParcelUtils.parcelFlags;
                        obtainParcel.writeInt(1);
                        requestBundle.writeToParcel(obtainParcel, 0);
                        final Parcel transact = billingServiceProxy.transact(obtainParcel, 9);
                        response = (Bundle)ParcelUtils.readParcelable(transact, Bundle.CREATOR);
                        transact.recycle();
                    }
                    catch (RemoteException ex) {
                        Log.isLoggable("BillingClient", 5);
                        final BillingOutcome errorResult = BillingOutcomes.ERROR;
                        client.reportError(BillingErrorFactory.create(59, 11, errorResult));
                        referenceFactory = new ReferenceFactory(errorResult, 5, (List)null);
                        break;
                    }
                    // parseResult turns the reply into an outcome. Anything other than OK ends the
                    // query, reported with the response code parseResult returned.
                    final DialogButton result = ParcelWriter.parseResult(("getPurchaseHistory()"), response);
                    final BillingOutcome parsedResult = (BillingOutcome)result.billingResult;
                    if (parsedResult != BillingOutcomes.OK) {
                        client.reportError(BillingErrorFactory.create(result.responseCode, 11, parsedResult));
                        referenceFactory = new ReferenceFactory(parsedResult, 5, (List)null);
                        break;
                    }
                    // The three lists are read in parallel by index, and purchaseData sets the
                    // loop bound, so the other two must be at least as long.
                    final ArrayList<String> itemIds = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    final ArrayList<String> purchaseData = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    final ArrayList<String> signatures = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    int missingToken = 0;
                    for (int index = 0; index < purchaseData.size(); ++index) {
                        final String json = purchaseData.get(index);
                        final String signature = signatures.get(index);
                        BillingUtils.logDebug("BillingClient", "Purchase record found for sku : ".concat(String.valueOf(itemIds.get(index))));
                        try {
                            final PurchaseHistoryRecord purchaseHistoryRecord = new PurchaseHistoryRecord(json, signature);
                            final JSONObject jsonObject = purchaseHistoryRecord.jsonObject;
                            // The token falls back from token to purchaseToken. An empty token
                            // only flags the page; the record is still added.
                            if (TextUtils.isEmpty(jsonObject.optString("token", jsonObject.optString("purchaseToken")))) {
                                Log.isLoggable("BillingClient", 5);
                                missingToken = 1;
                            }
                            list.add(purchaseHistoryRecord);
                        }
                        catch (JSONException ex) {
                            Log.isLoggable("BillingClient", 5);
                            final BillingOutcome errorResult = BillingOutcomes.DEVELOPER_ERROR;
                            client.reportError(BillingErrorFactory.create(51, 11, errorResult));
                            referenceFactory = new ReferenceFactory(errorResult, 5, (List)null);
                            ((Tracker)this.listener).setItems((BillingOutcome)referenceFactory.result, (List)referenceFactory.data);
                            return null;
                        }
                    }
                    // A missing token is reported once per page, not once per record.
                    if (missingToken != 0) {
                        client.reportError(BillingErrorFactory.create(26, 11, BillingOutcomes.DEVELOPER_ERROR));
                    }
                    // An empty or absent token marks the last page. Only then does the query end
                    // with OK and every record gathered across the pages.
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    BillingUtils.logDebug("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty((CharSequence)continuationToken)) {
                        referenceFactory = new ReferenceFactory(BillingOutcomes.OK, 5, list);
                        break;
                    }
                }
                ((Tracker)this.listener).setItems((BillingOutcome)referenceFactory.result, (List)referenceFactory.data);
                return null;
            }
            default: {
                final BillingClientFactory client = this.client;
                final ConsumeRequest consumeRequest = (ConsumeRequest)this.payload;
                final ConsumeCallback consumeCallback = (ConsumeCallback)this.listener;
                Bundle response;
                try {
                    final RemoteService3 service = client.service;
                    final String packageName = client.context.getPackageName();
                    // Only the purchase token from the request is sent to the service.
                    final String purchaseToken = consumeRequest.purchaseToken;
                    final String libraryVersion = client.libraryVersion;
                    final Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
                    final BillingServiceProxy billingServiceProxy = (BillingServiceProxy)service;
                    final Parcel obtainParcel = billingServiceProxy.obtainParcel();
                    // Sends the version 9, package name, token, the 1 marker and a Bundle holding
                    // only the library version as transaction 902.
                    obtainParcel.writeInt(9);
                    obtainParcel.writeString(packageName);
                    obtainParcel.writeString(purchaseToken);
                    final int parcelFlags = ParcelUtils.parcelFlags;
                    obtainParcel.writeInt(1);
                    extraParams.writeToParcel(obtainParcel, 0);
                    final Parcel transact = billingServiceProxy.transact(obtainParcel, 902);
                    response = (Bundle)ParcelUtils.readParcelable(transact, Bundle.CREATOR);
                    transact.recycle();
                }
                catch (Exception ex) {
                    final int logLevel = BillingUtils.logLevel;
                    Log.isLoggable("BillingClient", 5);
                    final BillingOutcome errorResult = BillingOutcomes.ERROR;
                    client.reportError(BillingErrorFactory.create(28, 3, errorResult));
                    consumeCallback.onConsumeResponse(errorResult);
                    return null;
                }
                // Otherwise the reply's code and debug message go to the callback as they are,
                // whether zero or not.
                consumeCallback.onConsumeResponse(BillingOutcomes.createResult(BillingUtils.getResponseCode(response, "BillingClient"), BillingUtils.getDebugMessage(response, "BillingClient")));
                return null;
            }
            case 0: {
                final BillingClientFactory client = this.client;
                final String itemType = (String)this.payload;
                BillingUtils.logDebug("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                final ArrayList<Purchase> list = new ArrayList<Purchase>();
                final boolean subscriptionsSupported = client.subscriptionsSupported;
                final boolean extraFlag = client.extraFlag;
                final FeatureFlags features = client.features;
                final boolean pendingPurchases = features.pendingPurchases;
                final boolean pendingSubscriptions = features.pendingSubscriptions;
                // Built once and reused for every page, as in the history branch.
                final Bundle requestBundle = BillingUtils.createBundle(client.libraryVersion, subscriptionsSupported, extraFlag, pendingPurchases, pendingSubscriptions);
                String continuationToken = null;
                InsetsCompat insetsCompat;
                // Labeled so that a parse failure inside the inner for loop can leave the paging
                // loop at once.
                query:
                while (true) {
                    Bundle response;
                    try {
                        // subscriptionsSupported chooses between two request forms. With it set,
                        // version 9 or 19 plus the request Bundle goes out as transaction 11;
                        // without it, version 3 with no Bundle goes out as transaction 4.
                        if (client.subscriptionsSupported) {
                            final RemoteService3 service = client.service;
                            int apiVersion;
                            // The version is 9 when extraFlag is false and 19 when it is true.
                            if (true != client.extraFlag) {
                                apiVersion = 9;
                            }
                            else {
                                apiVersion = 19;
                            }
                            final String packageName = client.context.getPackageName();
                            final BillingServiceProxy billingServiceProxy = (BillingServiceProxy)service;
                            final Parcel obtainParcel = billingServiceProxy.obtainParcel();
                            obtainParcel.writeInt(apiVersion);
                            obtainParcel.writeString(packageName);
                            obtainParcel.writeString(itemType);
                            obtainParcel.writeString(continuationToken);
                            final int parcelFlags = ParcelUtils.parcelFlags;
                            obtainParcel.writeInt(1);
                            requestBundle.writeToParcel(obtainParcel, 0);
                            final Parcel transact = billingServiceProxy.transact(obtainParcel, 11);
                            final Bundle purchasesBundle = (Bundle)ParcelUtils.readParcelable(transact, Bundle.CREATOR);
                            transact.recycle();
                            response = purchasesBundle;
                        }
                        else {
                            final RemoteService3 service = client.service;
                            final String packageName = client.context.getPackageName();
                            final BillingServiceProxy billingServiceProxy = (BillingServiceProxy)service;
                            final Parcel obtainParcel = billingServiceProxy.obtainParcel();
                            obtainParcel.writeInt(3);
                            obtainParcel.writeString(packageName);
                            obtainParcel.writeString(itemType);
                            obtainParcel.writeString(continuationToken);
                            final Parcel transact = billingServiceProxy.transact(obtainParcel, 4);
                            final Bundle purchasesBundle = (Bundle)ParcelUtils.readParcelable(transact, Bundle.CREATOR);
                            transact.recycle();
                            response = purchasesBundle;
                        }
                    }
                    catch (Exception ex) {
                        final BillingOutcome errorResult = BillingOutcomes.ERROR;
                        client.reportError(BillingErrorFactory.create(52, 9, errorResult));
                        Log.isLoggable("BillingClient", 5);
                        insetsCompat = new InsetsCompat(errorResult, (List)null, 6);
                        break;
                    }
                    // Same parsing as in the history branch: any outcome other than OK ends the
                    // query with null data.
                    final DialogButton result = ParcelWriter.parseResult(("getPurchase()"), response);
                    final BillingOutcome parsedResult = (BillingOutcome)result.billingResult;
                    if (parsedResult != BillingOutcomes.OK) {
                        client.reportError(BillingErrorFactory.create(result.responseCode, 9, parsedResult));
                        insetsCompat = new InsetsCompat(parsedResult, (List)null, 6);
                        break;
                    }
                    final ArrayList<String> itemIds = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    final ArrayList<String> purchaseData = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    final ArrayList<String> signatures = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    int missingToken = 0;
                    // As above, itemIds and signatures are indexed alongside purchaseData and must
                    // be at least as long.
                    for (int index = 0; index < purchaseData.size(); ++index) {
                        final String json = purchaseData.get(index);
                        final String signature = signatures.get(index);
                        BillingUtils.logDebug("BillingClient", "Sku is owned: ".concat(String.valueOf(itemIds.get(index))));
                        try {
                            final Purchase purchase = new Purchase(json, signature);
                            // A purchase with an empty token flags the page but is still kept.
                            if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                                Log.isLoggable("BillingClient", 5);
                                missingToken = 1;
                            }
                            list.add(purchase);
                        }
                        catch (JSONException ex) {
                            Log.isLoggable("BillingClient", 5);
                            final BillingOutcome errorResult = BillingOutcomes.DEVELOPER_ERROR;
                            client.reportError(BillingErrorFactory.create(51, 9, errorResult));
                            insetsCompat = new InsetsCompat(errorResult, (List)null, 6);
                            break query;
                        }
                    }
                    if (missingToken != 0) {
                        client.reportError(BillingErrorFactory.create(26, 9, BillingOutcomes.DEVELOPER_ERROR));
                    }
                    // Paging continues until a reply carries an empty or absent continuation
                    // token.
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    BillingUtils.logDebug("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty((CharSequence)continuationToken)) {
                        insetsCompat = new InsetsCompat(BillingOutcomes.OK, list, 6);
                        break;
                    }
                }
                final List data = (List)insetsCompat.data;
                // Every failure path leaves data null. The listener then receives
                // ImmutableObjectList.EMPTY in place of the null data, with the failure outcome.
                if (data == null) {
                    final ObjectPool purchasesResponseListener = (ObjectPool)this.listener;
                    final BillingOutcome billingResult = (BillingOutcome)insetsCompat.billingResult;
                    final ListWindow defaultWindow = ItemList.defaultWindow;
                    purchasesResponseListener.onQueryPurchases(billingResult, ImmutableObjectList.EMPTY);
                    return null;
                }
                final ObjectPool purchasesResponseListener = (ObjectPool)this.listener;
                final BillingOutcome billingResult = (BillingOutcome)insetsCompat.billingResult;
                // Success delivers OK with the purchases gathered from all pages.
                purchasesResponseListener.onQueryPurchases(billingResult, data);
                return null;
            }
        }
    }
}
