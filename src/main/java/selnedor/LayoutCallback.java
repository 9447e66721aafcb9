package selnedor;

import values.WorkSpecReference;

import java.util.ArrayList;

public interface LayoutCallback {
  void onLayoutItem(
          LayoutBox organ, int arrayStartId, ArrayList noteBuffer, LayoutBox instrument);
  void onItemBound(WorkSpecReference bitmap, Object item);
}
