/*
 * Two-hook listener: one receives an item's Lottie key paths, start id and buffer list, the other
 * a value callback with its item.
 */
package selnedor;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface LayoutCallback {
  void onLayoutItem(
          KeyPath organ, int arrayStartId, ArrayList noteBuffer, KeyPath instrument);
  void onItemBound(LottieValueCallback bitmap, Object item);
}
