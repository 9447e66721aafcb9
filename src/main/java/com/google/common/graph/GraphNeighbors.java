/*
 * Static helpers that pass a node's successor and predecessor lookups straight to the given Graph.
 */
package com.google.common.graph;

public abstract class GraphNeighbors {
  public static Iterable successors(Graph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable predecessors(Graph graph, Object node) {
    return graph.predecessors(node);
  }
}
