package com.google.common.graph;

/**
 * Static bridges to a graph's successor and predecessor views.
 */
public abstract class YJMde_2 {
  public static Iterable Ahx(Graph graph, Object obj) {
    return graph.successors(obj);
  }

  public static Iterable aux(Graph graph, Object obj) {
    return graph.predecessors(obj);
  }
}
