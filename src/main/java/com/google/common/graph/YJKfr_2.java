package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function binding a graph and one argument; kind 0 treats the graph as a Network, any other kind
 * as a ValueGraph.
 */
public final class YJKfr_2 implements Function {
  public final int nJF;
  public final Object nJR;
  public final Object NJE;

  public YJKfr_2(int kind, Object graph, Object argument) {
    this.nJF = kind;
    this.nJR = graph;
    this.NJE = argument;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    int kind = this.nJF;
    Object argument = this.NJE;
    Object graph = this.nJR;
    switch (kind) {
      // The cast must match the kind, or apply throws ClassCastException.
      case 0:
        return ((Network) graph).incidentNodes(obj).adjacentNode(argument);
      default:
        return java.util.Objects.requireNonNull(((ValueGraph) graph).edgeValueOrDefault(argument, obj, null));
    }
  }
}
