package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function binding a graph and one node; kind 0 treats the graph as a Network, any other kind
 * as a ValueGraph.
 */
public final class NodeEdgeFunction implements Function {
  public final int kind;
  public final Object graph;
  public final Object node;

  public NodeEdgeFunction(int kind, Object graph, Object node) {
    this.kind = kind;
    this.graph = graph;
    this.node = node;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object input) {
    switch (kind) {
      // The cast must match the kind, or apply throws ClassCastException.
      case 0:
        // Input is an edge at node; edge (N, M) gives M.
        return ((Network) graph).incidentNodes(input).adjacentNode(node);
      default:
        // The edge is looked up from node to input; no value throws NullPointerException.
        return java.util.Objects.requireNonNull(((ValueGraph) graph).edgeValueOrDefault(node, input, null));
    }
  }
}
