package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over a fixed network; kind 0 gives incident nodes, 1 and other values their source
 * and target (ImmutableNetwork).
 */
public final class EdgeEndpointFunction implements Function {
  public final int kind;
  public final Network network;

  public EdgeEndpointFunction(Network network, int kind) {
    this.kind = kind;
    this.network = network;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object edge) {
    // Endpoints are looked up on every call; source() and target() throw on an unordered pair, so
    // kinds 1 and up need directed edges.
    switch (kind) {
      case 0:
        return network.incidentNodes(edge);
      case 1:
        return network.incidentNodes(edge).source();
      default:
        return network.incidentNodes(edge).target();
    }
  }
}
