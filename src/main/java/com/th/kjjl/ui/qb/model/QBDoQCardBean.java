/*
 * An empty class with no fields or methods, whose instances carry no data.
 */
package com.th.kjjl.ui.qb.model;

public class QBDoQCardBean {

}
