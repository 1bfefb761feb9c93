/*
 * Lists the question-bank view modes that the adapters switch on.
 */
package com.th.kjjl.ui.qb.config;

public enum QBType {
    NORMAL,FAVORITE,ERROR_BOOK,TYPE_MOC,TYPE_PAST
}
