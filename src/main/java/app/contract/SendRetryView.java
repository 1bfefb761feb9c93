/*
 * Extends BasePresenter2 with two calls, captcha sending and captcha login, each taking a SendBase
 * request.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendRetryView extends BasePresenter2 {

    void captchaLogin(SendBase request);

    void sendCaptcha(SendBase request);
}
