package com.google.common.graph;

/**
 * Static bridges to a network's successor and predecessor views.
 */
public abstract class EJFgt_2 {
  public static Iterable Ahx(Network network, Object obj) {
    return network.successors(obj);
  }

  public static Iterable aux(Network network, Object obj) {
    return network.predecessors(obj);
  }
}
