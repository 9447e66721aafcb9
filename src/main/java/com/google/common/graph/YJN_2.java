package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over a connections object's node: kinds 0 and 1 pair it with the input as a directed
 * edge, any other kind as an undirected one (DirectedGraphConnections' NodeConnection lambda reads a
 * private class that cannot be named here).
 */
public final class YJN_2 implements Function {
  public final int nJF;
  public final Object NJE;

  public YJN_2(Object connections, int kind) {
    this.nJF = kind;
    this.NJE = connections;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    int kind = this.nJF;
    Object connections = this.NJE;
    switch (kind) {
      case 0:
        return EndpointPair.ordered(obj, connections);
      case 1:
        return EndpointPair.ordered(connections, obj);
      default:
        return EndpointPair.unordered(connections, obj);
    }
  }
}
