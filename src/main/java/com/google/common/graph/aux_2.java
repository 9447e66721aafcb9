package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over one incident-edge set (AbstractBaseGraph's); the kind picks which of its three
 * edge lambdas is applied.
 */
public final class aux_2 implements Function {
  public final int nJF;
  public final IncidentEdgeSet NJE;

  public aux_2(IncidentEdgeSet graph, int kind) {
    this.nJF = kind;
    this.NJE = graph;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    int kind = this.nJF;
    IncidentEdgeSet graph = this.NJE;
    switch (kind) {
      case 0:
        return EndpointPair.ordered(obj, graph.node);
      case 1:
        return EndpointPair.ordered(graph.node, obj);
      // Every kind other than 0 and 1 lands here.
      default:
        return EndpointPair.unordered(graph.node, obj);
    }
  }
}
