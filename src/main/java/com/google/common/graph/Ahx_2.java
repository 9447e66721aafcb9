package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over a fixed network; kind 0 gives incident nodes, 1 and other values their source
 * and target (ImmutableNetwork).
 */
public final class Ahx_2 implements Function {
  public final int nJF;
  public final Network NJE;

  public Ahx_2(Network network, int kind) {
    this.nJF = kind;
    this.NJE = network;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    int kind = this.nJF;
    Network network = this.NJE;
    switch (kind) {
      case 0:
        return network.incidentNodes(obj);
      case 1:
        return network.incidentNodes(obj).source();
      default:
        return network.incidentNodes(obj).target();
    }
  }
}
