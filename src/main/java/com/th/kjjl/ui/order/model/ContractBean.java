package com.th.kjjl.ui.order.model;

/**
 * A study agreement that an order needs.
 */
public class ContractBean {
    private int id;
    private boolean isSign;
    /** Whether an agreement waits to be signed; waitContractType tells which kind (1 order, 2 instalment order, 3 study service). */
    private boolean result;
    private int waitContractType;

    public int getId() {
        return id;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public boolean isResult() {
        return result;
    }

    public int getWaitContractType() {
        return waitContractType;
    }
}
