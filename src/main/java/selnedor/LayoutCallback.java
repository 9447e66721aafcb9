package selnedor;

import com.airbnb.lottie.model.KeyPath;
import values.WorkSpecReference;

import java.util.ArrayList;

public interface LayoutCallback {
  void onLayoutItem(
          KeyPath organ, int arrayStartId, ArrayList noteBuffer, KeyPath instrument);
  void onItemBound(WorkSpecReference bitmap, Object item);
}
