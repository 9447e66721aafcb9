package com.google.common.graph;

/**
 * Static bridges to a value graph's successor and predecessor views.
 */
public abstract class coJ_2 {
  public static Iterable Ahx(ValueGraph valueGraph, Object obj) {
    return valueGraph.successors(obj);
  }

  public static Iterable aux(ValueGraph valueGraph, Object obj) {
    return valueGraph.predecessors(obj);
  }
}
