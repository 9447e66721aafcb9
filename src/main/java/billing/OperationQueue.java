/*
 * Keeps an ordered queue of string items that load reads from SharedPreferences under a fixed key
 * and splits on a separator; each successful add or remove schedules a QueueRunnable with code 2
 * on the executor. Every queue read or write locks on the deque itself, so the deque must exist
 * first, as load ensures. buildFlowParams gives the same fields other roles: queue as a SKU list,
 * payload as a ProductParams list and executor as a SheetSettleRunner holding old-purchase data,
 * and from them it assembles a ChooserListener.
 */
package billing;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import checks.Checks;

import com.google.android.gms.internal.play_billing.zzco;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Queue of string items persisted in shared preferences; its fields are also
 * used to build flow parameters.
 */
public final class OperationQueue {

	/** Separator between persisted items; items containing it are rejected. */
	public String separator;

	/**
	 * Null until load assigns it; it is also the lock object for every access to its contents.
	 */
	public ArrayDeque queue;
	/**
	 * An Executor for change tasks in the queue role; buildFlowParams reads it as a
	 * SheetSettleRunner instead.
	 */
	public Object executor;
	/**
	 * SharedPreferences in the queue role; a list of ProductParams when building flow parameters.
	 */
	public Object payload;
	/**
	 * Preferences key for the persisted items; load sets it to topic_operation_queue.
	 */
	public String storageKey;

	/**
	 * Requires exactly one of the SKU list and the ProductParams list to be non-empty, checks the
	 * old-purchase fields, then fills a new ChooserListener with copies of both lists, the key and
	 * the separator.
	 */
	public final ChooserListener buildFlowParams() {

		ArrayList skuList = (ArrayList) (Object) this.queue;
		boolean skuDetailsParamsList = skuList != null && !skuList.isEmpty();
		List productDetailsParamsList = (List) this.payload;
		boolean skuDetailsTokenBoolean = productDetailsParamsList != null && !productDetailsParamsList.isEmpty();

		// Both empty (null counts as empty) and both non-empty are rejected, so the caller must
		// pick one source of product details.
		if (!skuDetailsParamsList && !skuDetailsTokenBoolean) {
			throw new IllegalArgumentException("Details of the products must be provided.");
		} else if (skuDetailsParamsList && skuDetailsTokenBoolean) {
			throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
		}

		if (skuDetailsParamsList) {
			if (skuList.contains(null))
				throw new IllegalArgumentException("SKU cannot be null.");
			if (skuList.size() > 1) {
				Checks.requireValue(skuList.get(0));
				throw null;
			}
		} else {
			((List) this.payload).forEach(new ProductParamsValidator());
		}

		ChooserListener buildingFlowParams = new ChooserListener();
		// The SKU list path always ends with an exception here.
		if (skuDetailsParamsList) {
			Checks.requireValue(skuList.get(0));
			throw null;
		}
		// Only the ProductParams path reaches here; true when the first entry's product has at
		// least one offer.
		buildingFlowParams.hasOfferDetails = skuDetailsTokenBoolean ? ((ProductParams) ((List) this.payload).get(0))
		    .getProductDetails().getOffers().isEmpty() != true : false;
		buildingFlowParams.storageKey = storageKey;
		buildingFlowParams.separator = separator;
		buildingFlowParams.oldPurchaseDetails = new OldPurchaseDetails();
		// The second test on null is always false, so only a non-empty string in runnable marks
		// the old SKU as set.
		boolean isOldSkuSet = !TextUtils.isEmpty((String) ((SheetSettleRunner) this.executor).runnable) || !TextUtils.isEmpty(null);
		boolean isOldTransactionIdSet = !TextUtils.isEmpty((String) ((SheetSettleRunner) this.executor).behavior);
		// At most one of old SKU and transaction id may be given, and neither only when posted is
		// true; e.g. runnable "a" with behavior "b" throws, and both empty with posted false
		// throws.
		if (isOldSkuSet && isOldTransactionIdSet) {
			throw new IllegalArgumentException(
			    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
		} else if (!((SheetSettleRunner) this.executor).posted && !isOldSkuSet && !isOldTransactionIdSet) {
			throw new IllegalArgumentException(
			    "Old SKU purchase information(token/id) or original external transaction id must be provided.");
		}
		// Copied as they are from the SheetSettleRunner fields, so an absent value stays null or
		// empty here.
		buildingFlowParams.oldPurchaseDetails.oldSku = (String) ((SheetSettleRunner) this.executor).runnable;
		buildingFlowParams.oldPurchaseDetails.mode = ((SheetSettleRunner) this.executor).targetState;
		buildingFlowParams.oldPurchaseDetails.purchaseToken = (String) ((SheetSettleRunner) this.executor).behavior;

		// A new ArrayList keeps later changes to the source list out of the result; a null list
		// becomes an empty one.
		buildingFlowParams.skuList = skuList != null ? new ArrayList(skuList) : new ArrayList();
		buildingFlowParams.optionEnabled = false;
		List<ProductParams> productDetailsParamsListLocal = (List<ProductParams>) this.payload;
		buildingFlowParams.productParamsList = productDetailsParamsListLocal != null
		    ? zzco.zzk(productDetailsParamsListLocal)
		    : zzco.zzl();

		return buildingFlowParams;
	}

	/**
	 * Removes the first equal item under the deque lock and schedules the change task only when
	 * something was actually removed; returns whether it was.
	 */
	public final boolean removeItem(String skuList) {
		synchronized (this.queue) {
			boolean removed = this.queue.remove(skuList);
			if (removed) {
				Executor microFlowTasks = (Executor) this.executor;
				Executor target;
				target = (Executor) microFlowTasks;
				target.execute(new runnables.QueueRunnable(this, 2));
			}
			return removed;
		}
	}

	/**
	 * Returns the oldest item without removing it, or null when the queue is empty.
	 */
	public final String peekHead() {
		synchronized (this.queue) {
			return (String) this.queue.peek();
		}
	}

	/**
	 * Rejects null, empty and separator-containing items, because load splits stored text on the
	 * separator; e.g. with "," the item "a,b" returns false and nothing is queued.
	 */
	public final boolean addItem(String item) {
		Executor tutivillus;
		if (TextUtils.isEmpty(item) != true && item.contains(this.separator) != true) {
			synchronized (this.queue) {
				// ArrayDeque.add returns true for any non-null item, so every accepted item
				// schedules a change task.
				boolean operationStatus = this.queue.add(item);
				if (operationStatus) {
					Executor microFlowTasks = (Executor) this.executor;
					Executor target;
					target = (Executor) microFlowTasks;
					tutivillus = (Executor) target;
					tutivillus.execute(new runnables.QueueRunnable(this, 2));
				}
				return operationStatus;
			}
		}
		return false;
	}

	/**
	 * Creates a queue and loads its persisted items.
	 *
	 * @param storage  preferences holding the persisted items
	 * @param executor executor used after the queue changes
	 * @return the loaded queue
	 */
	public static OperationQueue load(SharedPreferences storage, Executor executor) {
		OperationQueue operationQueue = new OperationQueue();
		operationQueue.queue = new ArrayDeque();
		operationQueue.payload = storage;
		operationQueue.storageKey = "topic_operation_queue";
		operationQueue.separator = ",";
		operationQueue.executor = executor;

		synchronized (operationQueue.queue) {

			// Cleared first so the deque holds only what is stored under the key.
			operationQueue.queue.clear();
			String persistedElements = ((SharedPreferences) operationQueue.payload).getString(operationQueue.storageKey, "");
			// Stored text with no separator is skipped whole; e.g. "a,b," loads a and b, while "a"
			// loads nothing.
			if (!TextUtils.isEmpty(persistedElements) && persistedElements.contains(operationQueue.separator)) {
				// Limit -1 keeps trailing empty pieces; the loop below drops them and any empty
				// piece between two separators.
				String[] elements = persistedElements.split(operationQueue.separator, -1);
				if (elements.length == 0) {
					Log.e("FirebaseMessaging",
					    "Corrupted queue. Please check the queue contents and item separator provided");
				}
				for (String element : elements) {
					if (!TextUtils.isEmpty(element)) {
						operationQueue.queue.add(element);
					}
				}
			}
		}
		return operationQueue;
	}
}
