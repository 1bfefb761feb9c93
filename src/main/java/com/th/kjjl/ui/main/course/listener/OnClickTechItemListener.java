/*
 * Callback that receives the ResBean of a tapped file entry in the nested course material list.
 */
package com.th.kjjl.ui.main.course.listener;

import com.th.kjjl.ui.main.course.model.ResBean;

public interface OnClickTechItemListener {
    void onClick(ResBean bean);
}
