/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.th.kjjl.ui.common.model;

public class EmptyBean {
}
