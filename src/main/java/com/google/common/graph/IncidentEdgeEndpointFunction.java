package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over one incident-edge set (AbstractBaseGraph's); the kind picks which of its three
 * edge lambdas is applied.
 */
public final class IncidentEdgeEndpointFunction implements Function {
  public final int kind;
  public final IncidentEdgeSet edgeSet;

  public IncidentEdgeEndpointFunction(IncidentEdgeSet edgeSet, int kind) {
    this.kind = kind;
    this.edgeSet = edgeSet;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object node) {
    // With set node N and input X, kind 0 gives (X, N), kind 1 gives (N, X), others unordered {N,
    // X}.
    switch (kind) {
      case 0:
        return EndpointPair.ordered(node, edgeSet.node);
      case 1:
        return EndpointPair.ordered(edgeSet.node, node);
      // Every kind other than 0 and 1 lands here.
      default:
        return EndpointPair.unordered(edgeSet.node, node);
    }
  }
}
