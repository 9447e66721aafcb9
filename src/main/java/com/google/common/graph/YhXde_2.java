package com.google.common.graph;

/**
 * Static bridges to a base graph's successor and predecessor views.
 */
public abstract class YhXde_2 {
  public static Iterable Ahx(BaseGraph baseGraph, Object obj) {
    return baseGraph.successors(obj);
  }

  public static Iterable aux(BaseGraph baseGraph, Object obj) {
    return baseGraph.predecessors(obj);
  }
}
