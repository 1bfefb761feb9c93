package com.th.kjjl.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The service that the app provides to the module for its messages (/app/messageService).
 */
public interface IMessageService extends IProvider {
}
