package com.th.kjjl.ui.order.model;

import com.quaberio.kjjl.ui.order.model.TeamBuyJoinBean;

/**
 * A group-buy order: the order and its group.
 */
public class TeamBuyOrderBean {
    private OrderBean orderInfo;
    private TeamBuyJoinBean teambuyInfo;

    public OrderBean getOrderInfo() {
        return orderInfo;
    }

    public TeamBuyJoinBean getTeambuyInfo() {
        return teambuyInfo;
    }
}
