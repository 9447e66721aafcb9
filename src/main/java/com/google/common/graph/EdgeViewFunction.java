/*
 * Maps an input through owner, whose type is set by kind: 0 gives a network edge's incident nodes,
 * 1 reverses an endpoint pair against the transposed graph, and other values fetch a value graph's
 * edge value.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class EdgeViewFunction implements Function {
  public final int kind;
  public final Object owner;

  public EdgeViewFunction(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        return ((AbstractNetwork) owner).incidentNodes(input);
      case 1:
        return EndpointPair.of(Graphs.transpose((Graph) ((IncidentEdgeSet) owner).graph), ((EndpointPair) input).nodeV(), ((EndpointPair) input).nodeU());
      default:
        // requireNonNull turns a missing edge, which is reported as the null default, into
        // NullPointerException.
        return java.util.Objects.requireNonNull(((ValueGraph) owner).edgeValueOrDefault(((EndpointPair) input).nodeU(), ((EndpointPair) input).nodeV(), null));
    }
  }
}
