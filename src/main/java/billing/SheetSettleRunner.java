/*
 * Holds a behavior and a runnable whose meaning depends on kind, which the chosen constructor
 * sets: 1 for a bottom sheet, 2 for a side sheet, 3 for an application context with a list.
 * postSettle records the target state and posts the runnable on the sheet's view. OperationQueue
 * also reads these fields as old-purchase data.
 */
package billing;

import app.compat.TaskRunner;

import android.app.Application;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SheetSettleRunner {
	public boolean posted;
	public Object behavior;
	public Object runnable;
	public int targetState;
	public int kind;

	{
		this.kind = 0;
		this.targetState = 0;
	}

	public final void postSettle(int top) {

		// Any kind other than 1, including 0 and 3, takes the side-sheet branch and casts behavior
		// to SideSheetBehavior.
		switch (this.kind) {
		case 1:
			// While the sheet has no view nothing happens, and the requested state is dropped
			// rather than kept.
			if (((BottomSheetBehavior) this.behavior).viewRef != null
			    && ((BottomSheetBehavior) this.behavior).viewRef.get() != null) {
				this.targetState = top;
				// posted stops repeated calls from posting again, but each call still replaces
				// targetState; e.g. calls with 3 then 4 post once and leave 4.
				if (!this.posted) {
					((View) ((BottomSheetBehavior) behavior).viewRef.get()).postOnAnimation((Runnable) this.runnable);
					this.posted = true;
				}
			}
			break;
		default:
			if (((SideSheetBehavior) this.behavior).viewRef != null
			    && ((SideSheetBehavior) this.behavior).viewRef.get() != null) {
				this.targetState = top;
				if (!this.posted) {
					((View) ((SideSheetBehavior) behavior).viewRef.get()).postOnAnimation((Runnable) this.runnable);
					this.posted = true;
				}
			}
		}
	}

	public SheetSettleRunner() {
	}

	/**
	 * Kind 3 stores the application context in behavior and a new empty list in runnable.
	 */
	public SheetSettleRunner(Application application) {
		this.kind = 3;
		this.runnable = new ArrayList();
		this.targetState = 0;
		this.behavior = application.getApplicationContext();
	}

	public SheetSettleRunner(SideSheetBehavior sideSheetBehavior) {
		this.kind = 2;
		this.behavior = sideSheetBehavior;
		this.runnable = new androidx.activity.DeferredTask(this, 26);
	}

	public SheetSettleRunner(BottomSheetBehavior bottomSheetBehavior) {
		this.kind = 1;
		this.behavior = bottomSheetBehavior;
		this.runnable = new TaskRunner(this, 21);
	}

	/**
	 * The int argument is ignored; this behaves exactly like the single-argument bottom-sheet
	 * constructor.
	 */
	public SheetSettleRunner(BottomSheetBehavior bottomSheetBehavior, int ignored) {
		this(bottomSheetBehavior);
	}
}
