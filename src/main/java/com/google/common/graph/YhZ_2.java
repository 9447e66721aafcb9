package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function bound to an owner whose expected type depends on kind; a mismatch throws
 * ClassCastException.
 */
public final class YhZ_2 implements Function {
  public final int nJF;
  public final Object NJE;

  public YhZ_2(Object owner, int kind) {
    this.nJF = kind;
    this.NJE = owner;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    int kind = this.nJF;
    Object owner = this.NJE;
    switch (kind) {
      case 0:
        return ((AbstractNetwork) owner).incidentNodes(obj);
      case 1:
        // Kinds 1 and above require EndpointPair inputs.
        return EndpointPair.of(Graphs.transpose((Graph) ((IncidentEdgeSet) owner).graph), ((EndpointPair) obj).nodeV(), ((EndpointPair) obj).nodeU());
      default:
        return java.util.Objects.requireNonNull(((ValueGraph) owner).edgeValueOrDefault(((EndpointPair) obj).nodeU(), ((EndpointPair) obj).nodeV(), null));
    }
  }
}
