/*
 * Static helpers that pass a node's successor and predecessor lookups straight to the given
 * ValueGraph.
 */
package com.google.common.graph;

public abstract class ValueGraphNeighbors {
  public static Iterable successors(ValueGraph valueGraph, Object node) {
    return valueGraph.successors(node);
  }

  public static Iterable predecessors(ValueGraph valueGraph, Object node) {
    return valueGraph.predecessors(node);
  }
}
