package selnedor;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface LayoutCallback {
  void onLayoutItem(
          LayoutBox organ, int arrayStartId, ArrayList noteBuffer, LayoutBox instrument);
  void onItemBound(LottieValueCallback bitmap, Object item);
}
