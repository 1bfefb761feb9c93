/*
 * Carries a chosen AddressBean in a public field of an event object.
 */
package com.th.kjjl.event;

import com.th.kjjl.ui.order.model.AddressBean;

public class EventSelectAddress {
    public AddressBean address;

    public EventSelectAddress(AddressBean address) {
        this.address = address;
    }
}
