package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Function over one AbstractBaseGraph$2 instance; the kind picks which of its three helpers is
 * applied.
 */
public final class aux_2 implements Function {
  public final int nJF;
  public final AbstractBaseGraph$2 NJE;

  public aux_2(AbstractBaseGraph$2 graph, int kind) {
    this.nJF = kind;
    this.NJE = graph;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    int kind = this.nJF;
    AbstractBaseGraph$2 graph = this.NJE;
    switch (kind) {
      case 0:
        return AbstractBaseGraph$2.aux(graph, obj);
      case 1:
        return AbstractBaseGraph$2.Ahx(graph, obj);
      // Every kind other than 0 and 1 lands here.
      default:
        return AbstractBaseGraph$2.YhZ(graph, obj);
    }
  }
}
