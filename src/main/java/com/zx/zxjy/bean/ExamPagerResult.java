package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Answer of a submitted answer card. The card only needs to know that the paper was taken in; it
 * reads nothing from the answer.
 */
public class ExamPagerResult implements Serializable {
}
