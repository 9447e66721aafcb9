package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over a connections object; kinds 0 to 2 expect directed connections, any other kind
 * undirected ones.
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
        return DirectedGraphConnections.ahx(connections, obj);
      case 1:
        return DirectedGraphConnections.Ahx(connections, obj);
      case 2:
        // Kind 2 requires each input to be a NodeConnection.
        return DirectedGraphConnections.aux(connections, (DirectedGraphConnections.NodeConnection) obj);
      default:
        return UndirectedGraphConnections.aux(connections, obj);
    }
  }
}
