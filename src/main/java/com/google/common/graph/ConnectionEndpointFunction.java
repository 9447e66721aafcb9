package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over a connections object's node: kinds 0 and 1 pair it with the input as a directed
 * edge, any other kind as an undirected one (DirectedGraphConnections' NodeConnection lambda reads a
 * private class that cannot be named here).
 */
public final class ConnectionEndpointFunction implements Function {
  public final int kind;
  public final Object node;

  public ConnectionEndpointFunction(Object node, int kind) {
    this.kind = kind;
    this.node = node;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object other) {
    // With node A and input B, kind 0 gives the ordered pair (B, A), kind 1 gives (A, B), others
    // unordered {A, B}.
    switch (kind) {
      case 0:
        return EndpointPair.ordered(other, node);
      case 1:
        return EndpointPair.ordered(node, other);
      default:
        return EndpointPair.unordered(node, other);
    }
  }
}
