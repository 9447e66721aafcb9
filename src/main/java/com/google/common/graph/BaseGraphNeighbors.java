/*
 * Static helpers that pass a node's successor and predecessor lookups straight to the given
 * BaseGraph.
 */
package com.google.common.graph;

public abstract class BaseGraphNeighbors {
  public static Iterable successors(BaseGraph baseGraph, Object node) {
    return baseGraph.successors(node);
  }

  public static Iterable predecessors(BaseGraph baseGraph, Object node) {
    return baseGraph.predecessors(node);
  }
}
