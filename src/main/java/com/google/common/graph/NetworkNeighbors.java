/*
 * Static helpers that pass a node's successor and predecessor lookups straight to the given
 * Network.
 */
package com.google.common.graph;

public abstract class NetworkNeighbors {
  public static Iterable successors(Network network, Object node) {
    return network.successors(node);
  }

  public static Iterable predecessors(Network network, Object node) {
    return network.predecessors(node);
  }
}
